/*
 * Dagger module that builds ModelStudy, the object's injected members being filled by hand.
 */
package com.zalviria.uzapp.dagger.modules;

import com.zalviria.uzapp.dagger.component.AppScope;
import com.zalviria.uzapp.model.ModelStudy;

import dagger.MembersInjector;
import dagger.Provides;

@dagger.Module
public class StudyModule {

    @AppScope
    @Provides
    ModelStudy providesModelStudy(MembersInjector<ModelStudy>  injector) {
        // The model is built with new and not by Dagger, so injectMembers fills its injected
        // fields before it is returned.
        ModelStudy model = new ModelStudy();
        injector.injectMembers(model);
        return model;
    }


}
