package com.zalviria.sdk.json.intercept.filter;

import com.zalviria.sdk.json.intercept.valid.ValidModel;

import javax.inject.Inject;

public class RandomFilter implements IFilter {

  @Inject
  ValidModel modelValid;

  private String message = "";

  @Override
  public boolean filter() {

    // Equal values mean every user passes, so no random draw is made.
    if (modelValid.getTiEach() == modelValid.getTiOne()) {
      message = "ti_each == ti_one";
      return true;
    }

    // Picks a number in [1, tiEach]; passes tiOne out of every tiEach
    double random = Math.floor(Math.random() * modelValid.getTiEach()) + 1;

    // The message is set from the outcome of the draw.
    // Example: with tiEach 4 and tiOne 1, the draw is 1 to 4 and only a 1 passes, a 1 in 4 chance.
    boolean passed = random <= modelValid.getTiOne();
    message = passed ? "Random filter passed." : "Random filter did not pass.";
    return passed;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public String getName() {
    return "RandomFilter";
  }

  @Override
  public boolean mustSetCookie() {
    return false;
  }
}
