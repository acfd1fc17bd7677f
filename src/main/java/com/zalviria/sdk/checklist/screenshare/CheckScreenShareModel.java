/*
 * Holds the text and image for the screen-recording permission step. Every value starts from a
 * built-in default, and the four texts are then overridden from an "info_texts" object in the
 * check's JSON when one is present. Values are set only in the constructor and the getters return
 * them unchanged, so a model does not change after it is built. The image is always the built-in
 * constant.
 */
package com.zalviria.sdk.checklist.screenshare;

import org.json.JSONObject;

public class CheckScreenShareModel {
    public static final String DEFAULT_NAVIGATION_TITLE_DISPLAY = "Recording permissions";
    public static final String DEFAULT_PRIMARY_TEXT_DISPLAY = "As part of this study, we need to record your screen.";
    public static final String DEFAULT_SECONDARY_TEXT_DISPLAY = "This is to better understand your experience. We will only record what you do inside this app and only during the study.";
    public static final String DEFAULT_ACTION_TITLE_DISPLAY = "Continue";
    /**
     * Fixed encoded image returned by getDisplayImage; no JSON key replaces it.
     */
    public static final String DEFAULT_DISPLAY_IMAGE = "iVBORw0KGgoAAAANSUhEUgAAAFAAAACACAYAAACcL+6CAAAAAXNSR0IArs4c6QAAAERlWElmTU0AKgAAAAgAAYdpAAQAAAABAAAAGgAAAAAAA6ABAAMAAAABAAEAAKACAAQAAAABAAAAUKADAAQAAAABAAAAgAAAAAC4FTMWAAAHsElEQVR4Ae2dXWgcVRTHu9vtiolFamLB2IqphYp9EYlaH/xYfYiplmi+VCxoFAVBEdRWREShhaaCLwp5EUvE9sF8mIaNVBEJVCgFg1qqRcRCsLGNjQGrtTFfG/9nyaRnN7O7c8+d3Zlkz8Dknrn3nnvP/c2d+zWbO5FVeY7+/v4bZ2ZmGiORyHZEq52fn6+BW5lHZVkHoZzzKMA4ynkW8nc4D1dVVX2VSCT+y1WwiFtAd3f3DVDeg4R2IjzqFqdc/MDhHM63U6nUgba2trnsci8B2NPT04pIXYBXkR25nK8B8Vg8Hm9qbGz8g3PIAAh4uxHYAXgZ/lyhzOUzKP/9qIm/OhwWQS3UvE8VnoPG3UVN/BmMtgHiBYqRbt+ozYNMj+0iUHd19QWjm0Gh0yGRBgiq1GFom+dQKeCC1xO9vb11FC1KQxXAo95WD48E6ElFr/wmRY/Ozs4+Qq5HXY12mUB9MpmsIHANl/1UMiBw5dTU1H0EsNZASaMyAniMN8XwPNP0zPhAQzoLpYvGiuFTWA0GayVmgUFNDIqmc9sL0Wj0RdDvw1hoUpJx2HQWpq77AfJxQ9sqCaDRQfBaWloOGimFPDIqwm+A9ySGJrRgcqeJuUa9Lz22VPNMMlgucVG2FGztNbXXCCASv7hSHtscoM7n8M/pbfwIZ6fU19e3KdvP7ToWi41jJeMft7Dl7GcNcG5u7rQXAIjXjnhdXuL6EQft2U60Z48VSqu1tXVHoTj5wq0B5ks8yDDA24Lz4WLbYNoGFtueZZe+3zXwEwxzBtwooJcbdvMvlh9q3wjSPuqS/kb4+Tb78hvgSYwRQzHMwWjhI4CiM+PAoHkXPN7N8LS40EfYAh6pKkAFaEnAUl1roCVAPzoRGiCnD8w2StrTOvkG6VoDRG/XFWQBTPPGcOoX6HxmqpcrvjXAXAmH1R9TNxqnuo5VJTZrGyihxnQUIIMhERWghBrTUYAMhkRUgBJqTEcBMhgSUQFKqDEdBchgSEQFKKHGdBQggyERFaCEGtNRgAyGRFSAEmpMRwEyGBJRAUqoMR0FyGBIRAUoocZ0FCCDIREVoIQa01GADIZEVIASakxHATIYElEBSqgxHQXIYEhEBSihxnQUIIMhERWghBrTUYAMhkRUgBJqTEcBMhgSUQFKqDEdBchgSEQFKKHGdBQggyERFaCEGtNRgAyGRFSAEmpMRwEyGBJRAUqoMR0FyGBIRAUoocZ0FCCDIREVoIQa01GADIZEVIASakxHATIYElEBSqgxHQXIYEhEBSihxnQUIIMhERWghBrTUYAMhkS03nQCe1E9j50wnD34JrCpw9MSQ5arjjVAwNvK9un7PewgFjZmdHYuPokbfszGZmuANpkHoYtNdDuQ7/WUN27++3CsAGobSCQtDgVoAY9UFaACtCRgqe53J7Ie32Y6nm0Teul/sUnZA9n+xbrG0OpB7OW6zi19dCK+frnHb4BrAGvJXvTo7Uq9Afc+gLrVDaDfftoGWhK1roGoXSdgQ6H9+C5Z2hladVOA8eySYNvjA/CjMzQHdtKsx7ei1hQyCM1N9gdllpSvUBpGAJFhBRroW9AhnCqUcJDhTU1Nxl9lIHtRvttN7Za0gZ0DAwNrTTMKe3x8lSIBGxf3g/Vqr1ENXEj03unp6VMYrhzBHRPdaa/GlSIe2nBisBVfm9gO17hCSQBSVd+AzJ4rRQGLnQfKYpWFMXGr3FagsgK0vKkKUAFaErBU1xqoAC0JWKqLhjGWeXpR/wHjs6MYYpyDS8tPmyHXw73Gi3Ip44QN4BeYx+7CVOzHbAhDQ0OxiYmJdoDci3N9dnhQ16EBiJr2Fl4x7s0FIpFI0NdkP8SU6whmDUnIJVnvy2WP4x+KTgTw3ssHzzGW3Obm5lE4DdAhN/AjDABP19bWvmFCAqtBYwD4kolOseIGDhDvLvbX1dXNmBYQ65CHAfEnUz2/4wcKEADmc33Iz2NB+z3GK1q0QAGiN/1TuvhJRHADAl/YDRQgAPxlUzVwA6z0bfJ2dAMF6MN47lqnIEG5gQJEoa/GO5bN0sLjBhi/w5DmlUsvaIBkV8GPKLsZPzw8TG/dHnULK6UfATQeQvhs4KuDg4OuP8PIl8/IyMgLCE//zi9fvCKHzRDAsSJnUij5dZOTk4fwOHp+GjCduw3x9xVKuAThY2R04D/LBYwGvOXrQ3t4VaFCA949mAt/CR1apQn6GI3A8A4Y83rQlizkfwYD63fww6BuTNcyfjUAuFsw7HkNttK729VB20uTgHg8viECw+6CMVa/E/a7MDBuCqC+R7rncKbXA+He5Hc+lul9i5t8RxSrIMdhcKi+ygp4V6Bw23BSL0sLqWGDB5NWfUB/olQV8djspgs9PBM4gYp3iGKnez6ssQ0BZKdn9TKOCE6XUOHa4aYWAZJQXV39Mjy/LmM2XoqeQvPyFJbSqH1OH4tjL1oyr6ysfAgQDzqB6mYQ+Bs1bwc6jl7uG+EXjoye+VmA3APa1zl+Ze5+jpddr2Dpjb6OnXG4AqQYyWSyAjOEZyA2AebdgBnL0FzhFyjzeZQ5CfdjdBjf5CpuToBcgWYIuAMbMQOoQaLOP+rxKCtCxiM6D2DjKOdZQBuFnO4o8hXuf4y9+fbifBe3AAAAAElFTkSuQmCC";
    private final String displayImage;
    /**
     * Not final because the constructor assigns a default first and may then overwrite it from the
     * JSON.
     */
    private String navigationTitle;
    private String primaryText;
    private String secondaryText;
    private String primaryButton;

    /**
     * Defaults are assigned before any parsing, so a null checkRaw, a missing "info_texts" or an
     * absent key each leaves the built-in text in place.
     */
    public CheckScreenShareModel(JSONObject checkRaw) {
        this.displayImage = DEFAULT_DISPLAY_IMAGE;
        this.navigationTitle = DEFAULT_NAVIGATION_TITLE_DISPLAY;
        this.primaryText = DEFAULT_PRIMARY_TEXT_DISPLAY;
        this.secondaryText = DEFAULT_SECONDARY_TEXT_DISPLAY;
        this.primaryButton = DEFAULT_ACTION_TITLE_DISPLAY;

        if (checkRaw != null) {
            // optJSONObject yields null when the key is missing or holds something other than an
            // object, so {"info_texts": "x"} keeps every default.
            JSONObject infoTexts = checkRaw.optJSONObject("info_texts");
            if (infoTexts != null) {
                // optString falls back to the default only when the key is absent; a present empty
                // string replaces the title with "", and a number such as 5 becomes "5".
                this.navigationTitle = infoTexts.optString("title", DEFAULT_NAVIGATION_TITLE_DISPLAY);
                this.primaryText = infoTexts.optString("primary_text", DEFAULT_PRIMARY_TEXT_DISPLAY);
                // Escaped "\n" sequences in the configuration become real line breaks
                this.secondaryText = infoTexts.optString("secondary_text", DEFAULT_SECONDARY_TEXT_DISPLAY).replace("\\n", "\n");
                // Only the secondary text gets the escape replacement; the title, primary text and
                // button label keep a typed backslash-n as two literal characters.
                this.primaryButton = infoTexts.optString("primary_button", DEFAULT_ACTION_TITLE_DISPLAY);
            }
        }
    }

    /**
     * Reads the constant rather than the field; both hold the same value because the constructor
     * assigns nothing else to the field.
     */
    public String getDisplayImage() {
        return DEFAULT_DISPLAY_IMAGE;
    }

    public String getNavigationTitle() {
        return this.navigationTitle;
    }

    public String getPrimaryButton() {
        return this.primaryButton;
    }

    public String getPrimaryText() {
        return this.primaryText;
    }

    /**
     * Returns the text after the replacement, so a configured "Step one\\nStep two" reaches the
     * caller as two lines.
     */
    public String getSecondaryText() {
        return this.secondaryText;
    }
}
