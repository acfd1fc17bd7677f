/*
 * Reports the result of a study check: the parsed model on success, otherwise a reason.
 */
package com.zalviria.sdk.json.intercept.valid;

public interface IValidJsonCallback {

	void ok(ValidModel validJsonModel, boolean bCheckFilters);

	void fail(String message);
}
