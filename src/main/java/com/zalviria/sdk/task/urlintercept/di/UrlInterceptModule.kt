/*
 * Dagger bindings for URL interception: the manager, its three interceptors and three JSON
 * parsers. Each provider calls the no-argument constructor, then injectMembers to fill the @Inject
 * fields before returning the object. Only the manager is scoped; every other binding yields a new
 * instance on each injection.
 */
package com.zalviria.sdk.task.urlintercept.di

import com.zalviria.sdk.dagger.component.CoordinatorScope
import com.zalviria.sdk.task.urlintercept.UrlInterceptManager
import com.zalviria.sdk.task.urlintercept.interceptor.InterceptorQuestionnaire
import com.zalviria.sdk.task.urlintercept.interceptor.InterceptorUrlConditions
import com.zalviria.sdk.task.urlintercept.interceptor.InterceptorValidation
import com.zalviria.sdk.task.urlintercept.parser.InterceptQuestionnaireJsonParser
import com.zalviria.sdk.task.urlintercept.parser.QuestionnaireUrlConditionsJsonParser
import com.zalviria.sdk.task.urlintercept.parser.ValidationJsonParser

import dagger.MembersInjector
import dagger.Module
import dagger.Provides

@Module
internal class UrlInterceptModule {

    /**
     * CoordinatorScope keeps one UrlInterceptManager per scoped component, so the interceptors
     * configured by its start stay with that single instance.
     */
    @Provides
    @CoordinatorScope
    fun providesUrlInterceptManager(injector: MembersInjector<UrlInterceptManager>): UrlInterceptManager {
        val urlInterceptManager = UrlInterceptManager()
        injector.injectMembers(urlInterceptManager)
        return urlInterceptManager
    }

    /**
     * Unscoped: the manager's interceptorQuestionnaire field gets its own instance, separate from
     * any other class that injects InterceptorQuestionnaire.
     */
    @Provides
    fun providesInterceptorQuestionnaire(injector: MembersInjector<InterceptorQuestionnaire>): InterceptorQuestionnaire {
        val interceptorQuestionnaire = InterceptorQuestionnaire()
        injector.injectMembers(interceptorQuestionnaire)
        return interceptorQuestionnaire
    }

    /**
     * The provider name ends in Url but it binds InterceptorValidation; Dagger matches on the
     * return type, not the method name.
     */
    @Provides
    fun providesInterceptorValidationUrl(injector: MembersInjector<InterceptorValidation>): InterceptorValidation {
        val interceptorValidation = InterceptorValidation()
        injector.injectMembers(interceptorValidation)
        return interceptorValidation
    }

    /**
     * Parsers are also unscoped, so each consumer holds its own parser instance.
     */
    @Provides
    fun providesInterceptorQuestionnaireParser(injector: MembersInjector<InterceptQuestionnaireJsonParser>): InterceptQuestionnaireJsonParser {
        val interceptQuestionnaireJsonParser = InterceptQuestionnaireJsonParser()
        injector.injectMembers(interceptQuestionnaireJsonParser)
        return interceptQuestionnaireJsonParser
    }

    @Provides
    fun providesInterceptorValidationUrlParser(injector: MembersInjector<ValidationJsonParser>): ValidationJsonParser {
        val validationJsonParser = ValidationJsonParser()
        injector.injectMembers(validationJsonParser)
        return validationJsonParser
    }

    @Provides
    fun providesQuestionnaireUrlConditionsJsonParser(injector: MembersInjector<QuestionnaireUrlConditionsJsonParser>): QuestionnaireUrlConditionsJsonParser {
        val urlConditionsJsonParser = QuestionnaireUrlConditionsJsonParser()
        injector.injectMembers(urlConditionsJsonParser)
        return urlConditionsJsonParser
    }

    /**
     * Unscoped like the other interceptors; the manager's checkOnEndTask call reaches only the
     * instance injected into that manager.
     */
    @Provides
    fun providesInterceptorQuestionnaireUrlConditions(injector: MembersInjector<InterceptorUrlConditions>): InterceptorUrlConditions {
        val urlConditions = InterceptorUrlConditions()
        injector.injectMembers(urlConditions)
        return urlConditions
    }

}
