/*
 * One pass/fail check reporting its name, message and cookie need.
 */
package com.zalviria.sdk.json.intercept.filter;

public interface IFilter {
  public boolean filter();

  public String getMessage();

  public String getName();

  public boolean mustSetCookie();
}
