/*
 * Draws a volume meter made of four concentric rings stacked under a centered icon, all inside one
 * FrameLayout. The constructor builds every child through createViews, which sizes the rings by
 * stepping a shrink factor down from full size. It then calls setVolume(1), so every ring starts
 * visible. After that, setVolume is the only input that changes the rings: it clamps the level to
 * 0..1 and turns it into one alpha per ring, so the inner rings brighten first and the outer rings
 * only as the level rises. The getAlpha methods read those alphas back, and tintIcon recolors the
 * icon separately from the rings.
 */
package com.zalviria.sdk.checklist.media;

import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalviria.sdk.extensions.IntExtensionKt;
import com.zalviria.sdk.utils.BitmapUtils;

public class CheckMediaAudioView extends FrameLayout {

    /**
     * IMAGE_SCALE shrinks the icon to 30% of the view's bounds. CIRCLE_DECREASE_FACTOR is the step
     * between ring scales, giving 1, 0.82, 0.64 and 0.46. THICKNESS_DP is the ring stroke width in
     * dp, converted to pixels when each ring is made.
     */
    private static final float IMAGE_SCALE          = 0.30f;
    private static final float CIRCLE_DECREASE_FACTOR = 0.18f;
    private static final int THICKNESS_DP           = 3;

    /**
     * Icon data passed to BitmapUtils.tryToDecodeBase64 when the image view is built.
     */
    private String icon;
    /**
     * circle1 is the outermost ring (scale 1) and circle4 the innermost (scale 0.46). The
     * numbering also fixes which volume threshold each ring follows in setVolume.
     */
    private CheckMediaAudioViewCircle circle1;
    private CheckMediaAudioViewCircle circle2;
    private CheckMediaAudioViewCircle circle3;
    private CheckMediaAudioViewCircle circle4;
    private ImageView image;

    public CheckMediaAudioView(Context context,int tintColor,String icon) {
        super(context);
        // Must be assigned before createViews runs, because createIcon reads this field.
        this.icon = icon;
        createViews(tintColor);
        // Starting at full volume gives these alphas: circle1 0.25, circle2 0.5, circle3 0.75,
        // circle4 1.
        setVolume(1);
    }

    /**
     * Every ring gets the same color and pixel stroke width. Only factor differs, and it scales
     * the radius that the ring computes when it draws.
     */
    private CheckMediaAudioViewCircle createCircle(float factor,int color){
        CheckMediaAudioViewCircle circle = new CheckMediaAudioViewCircle(getContext());
        circle.setColor(color);
        circle.setThickness(IntExtensionKt.getPx(THICKNESS_DP));
        circle.setScale(factor);
        return circle;
    }

    /**
     * The scale is applied to the whole view around its default center pivot. With MATCH_PARENT
     * params, the icon therefore fills roughly the middle 30% of the square, and FIT_CENTER keeps
     * its aspect ratio inside that area.
     */
    private ImageView createIcon(float factor){
        ImageView iconView = new ImageView(getContext());
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iconView.setScaleX(factor);
        iconView.setScaleY(factor);
        // A platform drawable is set first. The setImageBitmap call below then sets the image
        // again from the bitmap that BitmapUtils.tryToDecodeBase64 returns for the icon field and
        // the inline string.
        iconView.setImageResource(android.R.drawable.ic_btn_speak_now);
        iconView.setImageBitmap(BitmapUtils.tryToDecodeBase64(icon,
                "image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAHUAAACrCAYAAABYMNPjAAAAAXNSR0IArs4c6QAAEvpJREFUeAHtnQmQFcUZx9mLG1lyYYIXy3pEI/FGgkpUFt2FJQhCRIIaYjCxTCqlUWNMDNEUIpbBsoJBimiJsVAxQjh2kUUjZhFF0IiWCuUiKigqFouswLIc+X3PN+vb3Tf7pvv1XI+eqqmZ1/Nd/f939/T09PTr0MFuOYdAXs7lKCVDw4YN69XY2Hh4YWFhb5IbCwoKPs7Pz9+6aNGiXSliOXeaE6SWl5cfsW/fvuGwU3bw4MEj8/LyDue8N+cdXRhrQGYr17dyfQP7kl69ei2bN29eg4t8rJJjSSpk5EHkGfv376/kXMg8NVvUIbkRG89hb3HHjh0XVVVVvZetzbD0Y0WqkFlWVjYOsO5gL/ETNEh+Fvs319TUrPHTjx+2Y0PqRRddNISaOQ0Qsq6VCkAehNzHqbm3LlmyZKOCXqiikSeVmnkKCN1FLR0aIlJN+J5ZVFR0R3V19achxuHJdaRJhdCbyMWdEJrvKTf+C22j5l5Kk7zCf1f6HiJJ6pgxYzrW19fPgswr9bPmm2YTxF4LsbN985Cl4ciROnTo0G9B5lPsg7LMm9/q03kMupHHoP1+O1K1HylShwwZcjIZWMR+tGpGwpCnxlYzsHEZ99nPw/Dv5jMypF588cX9GUCoJdAebsFGMR1i13bu3Pm8KI1SRaIDIk0uhC6MG6FSyLhNnL579+45HCNTQUInVTpFcg8Fn1g0uUJkmm00BfPPadJDSSoIxWuK0z59+vwDUitTkuJ6Ori0tHR9XV3dG2FnINSaKs+hEBrFxxYtXg4cOPAQfYMztZQNKoV2H0iOFK2F1FALlkEsE6boOL1bXFx8Ao86e03b9movTEBl6C9M/14xUpIjT323b99+rZKSYeFQampycL7GcF6iZO4zgum3fPnyHWEEFXhNoSTnJd+2hJHfoHx+nWb45qCctfYTeE1l1Ohygni0dSA5+Hs3gxLHLl68eEvQeQu0pkotJYPygvtQ2Lrs2bPn1jAyGiipMgWFTJaEkdEwfNIEXzp58uRAMZZ8BupQ5hSFAW5YPmmZvllbW3tW0P4DJZVMyiSxQ2qjtgZekAMjVaZxwmaQ84siUXgoyLlLanJebiSADjiIkysqKgJ9WRFYTQXIsoDBjIw7CvSQIIMJjFSaoSODzFiUfJH3o4KMJzBS6TDIpxCH6ibf8gS2BUYqOQo0Y4Eh6MERNTXQAh0IqfL1GRlz+1jJAyzxFgm6lQqEVPmcMN60ZB19oK1UIKQmvw/NGpm4GsjJ5pdpHl3iSoihuDsbsuPJTCA11VMkVsgYApZUY1BGx5AlNTpcGIvEkmoMyugYsqRGhwtjkVhSjUEZHUOW1OhwYSwSS6oxKKNjyJIaHS6MRWJJNQZldAxZUqPDhbFILKnGoIyOIUtqdLgwFokl1RiU0TFkSY0OF8YisaQagzI6hiyp0eHCWCSWVGNQRseQJTU6XBiLxJJqDMroGLKkRocLY5FYUo1BGR1DltTocGEsEkuqMSijY8iSGh0ujEViSTUGZXQMWVKjw4WxSCypxqCMjiFLanS4MBaJJdUYlNExZEmNDhfGIilMtcTi/qfzgex17KeRXsL+Fp+2r+UP7O6O0x/YpeYpV85ZffUiuLhSuOH4bY7rOL7ESqVT+fuUban5TCwNyz9OFLCa9B+4IHsLopPCDfxD8A3Lli2blars9ZzCUs6Hx1Ve5XNRjgWdtZbhBbtuEHgP+zUuuMi/N18NN4ud64nmN0noZBLTESqy3SHlgeRavfLbbgEhILi3Q6hEIf/ovIA/ZBjohJQvTS4/pIZ62WYMHz68jxdBK5M9AixLPxor4zNZgtQCVmidU1lZ2VVk80m4jqNbDW1tr5iVVnLmL0daZy5qvyHqN15jgsdS/skqsUqrkCqdIs+bqrxnw1awBQLJxZ/lD4E9b3ScElzKPfVEz1oIoqgkr2Lbyn6FwOrVq2Utx+5fpXg6S3AjpHpteh2rRc6JPfqHAE2vDs4JLhO9X/9Cs5bDQMCSGgbqPvu0pPoMcBjmLalhoO6zT0uqzwCHYd6SGgbqPvu0pPoMcBjm8xmgP6DouEBRvgNvdkL703XVWP2QB2Pl/KOjg/N+iV9evX2hmJFuivLyZudjVZ0ck/9ENT/wooPzLvEjza8qqaqvgzp06tRpq2qmckxeOf+Qqoyzw6WQmmDXK4g468KuNIlq4cKFn2F/n1cfuSYHXsqkgoFyTUUnUUF1amre2LFjlRzS/B5kV26CcoVcnduPZk1tbn4bVMHbuXOn8uQzzdKqGlok5SFVuaaic4RGZhJcSu93i6oy/wdaqqqD/IcaOrmiopx3poYqY+xwKc3vRlXkUNZx+B9VP7kiD0HKedfBmEndCS6F1Hc1wFMmtaioqHkGuYa/OKvUMTv/LdUMcLtSxpgWtJlU5ZqKw++pBllVVbUBHdkPqY0ap1yY+QymO3pHKwLVdM4552wWHWrsl1VW0cAAHCv/H6pOBhXjiqL4ItWg6uvrf0DFURpRAtv3mCt8QHzlH3bYYdL8qvaAu+D4TNVgCwoKlDOo6iNK8gD9ed++fZ/XiGmwhs46Ryd/3rx5+3G+2klQOCo7Pvvss2vx9amCj1iLUtsWz5o1q0k1E+idp6qD/AuOjnSUZMC9OcG54OF4oQeZFiI0D/sg9S8tEnP0B/ncz63tDtXsjRgxoge6Z6nq0Qo2c5ggFefNCQrGBldUVCj/LXXPnj1n4kO5c6YQVyREIeZBvhl9WzUYPkC7hErWUUUPX43srzg6CVK7du26ioSDTqKXI44L9u7de5kX2VQZmvu9FKJbU9Ny7RyAd4HPZJ188Uw7XkNvbXV1daOjlyB1wYIF9SSscRK9HgleJ4AOTz/99OPorvXqJ25y5G16TU3Nh6px0/TKH9Ir39bQWZ7qK0GqJBDIk6kXvJxTGs8oLy9PfGnlRd6RwZcM8N/k/M6x4zbub9N08sT3pT+RFlBVF50W3DWTymIdLS54NcwohhY53G+ehdgZXv3EQY78HODWMpGm8HPVeJPP/Z4/Mk6xv54Rq9dTfifekid+J1dfab7Zpgq1d04puZwO09HtybhdGzRokGSiRdPhJhuT9FsorFrP4jt27JgAlspvZihEbSpjc00V0NIJeACzqKmp6UYPcm1E5BGne/fuY7gQ++FDaunD3Ee1ml35ahxCb24DkIeE1k2vqLQglXvBI6Tt82CrhQiGf8aCIPLls/ImnTSa/kpA2a6sHBEFYl9ZWFjotiROxihXrlw5HgyPzSjYVuBVCtL/Wie3IJV7wWYCbFOdWyul+d2ZoO5Nk+4pSQb7aSXGIqxcoDw58FfoPTAblfpIoeKOZYx6gp1WDacSpsW8BakSDOBOVwnKkSWwUbIIlvNb9chjznJ8jwAg5U6Gqi+D8utoZQZzH/1E1yb5lRE25UEcdLYybv9YOr9tSAXc1QjKYITyxoPz36666qrOyopJBcCppnCczc86XRtB6UHGwl69eg2ilXlP1yfrJMlqKtfq6OP/fhnISafbhlQRosb8NZ2wh7SSLVu2TPUg5yoiL5R79OgxgKBXuAqFfIHY7qLnfgmgqr7dao5cCj+V4EEKcVoOmgXTn+zmHj4z/SXGHNJdwFFeWVnZGq5JSVLeyPQobuDzlRVTFCZNmlS0adOmGWT85ynJoZ6Sr0YK/CRasznZBsKtapZu3ohjCvi6DrWmLSUoHaQk3KAbOIXioWHDhpXo6ouevLKiOZ7E6Wj20B95wKSa/QxDhI7PgtBPunTp0m5rmJZUAXXp0qXPkYmFcq6x9WSw/4ls7q+OT5rjp5imcRK/5d4T+OcbYLCGXuYF1IwKCtkbTly6RxlWpdA/oKuP3m1Mjt/Znn7a5tdRYGXK4xkGlIwUOmkqRykUxcXFo+RFvIqem6zM3WHFU2lBfsve3U3OUHodTe2t1MwnyIfSGyw3/xB6BHi+AKlaz/TYfZPOWf9MeLZLqgRH2383TYWAqLUByEOU8olayi5KI0eOLG5oaKjA9nAAkseoYhdR1eSN2FwEmYsHDhz4nIx4qRpwk6en+zVwrCXe77rJZEiXlyBlYPlMBrn0HaVUJWlCN2/eLK/JTkxNVzknmGkEozUMlskPwBcyIjMIuUoAK+N4FHtGkonpAPKfclyP/BL6EIsZQHiTc+MbFUMWYl7OLo9rWhtxzgDD67woZ6ypYkSep1gr70VOi7wYTSdDUHcS1O/TXTOdRjPXifHo3hDVm9pxOGD2pvbt5Xwrx4/lKzz2bZmaMRNxyYgReV9IDDrzjpwQNtA5OpVl1Xc5Ce0dPZEqBnjE+SOB3d6esUzXyNxs7rG/CALMTLEEcV2m+1C4loLb93X9gZlMDBxEJ+0lrzZce7+tDUDGFIxLbdXeyNzVdHSeNNEr1g4iIEVai348AazMhtBkqFNUCBUdz6RK7aLJuhRiP8oSl5Hco5/lPqPbA8zSvf/qtGoXSi8XTyXZeAPrKkauJqvaUJo6sWHDhp3HHXfc89ybJuBI6zEnGeCRlOArSktLX6+rq3tHNeioyst7Ue7jt0HGbPKX7SPXm3x/VD579uw9qvn1fE9NNZz814tHU9M0z6WbPpXSeJvJxwfNWLJSk0lju3bt+idGhmRl6EvlzyB0AL3xOh1bSjXVcbBx48bX+/XrJ3NTz3XSNI9SqM794IMPRpWUlLyO3fc17YSmJrUTAq6huZWxbhn5ynZrYgRrBCN6ylOLHMdaNVWUaV5k0F/eFMj4rIlNau3DNF83UUJj8WmGPOpxK/o7WJxlAgDyvx8743j0m5eNPW1SxWmS2NmcTswmiFa69WTuPuYu3Td//nxZACRyG2SexHP7LcQ5Dgw8dzbby0iS0AkQOrc9OS/XsiJVHEjzU1tb+xCnV3hx6FWGTH6B7EwGC+5h/DXbHrdXt+3KMRZ+Js2sDKD8iD1r7Bxn5PUA51dBqMwRy3ozEliS2DlEozVjP0Mumrj+NOQ+yiPVQq+jKhlser7MLeY7CF9GjZS8ab1fbs+ZEIrtq3kbJRXDyGaEVIkk2RTfxanWdFGPuWkAhAUQXMPxeToTmzzqeRaTArpq1apTaF7Pw8dwFM831cS2DgL70hpdTg3VfcXZ2mTitzFSHes87shMhfvZs3mOdcxlOr4v5AL6axAtz7vv8FVdHQMluzMpynV5c8KhFAJLOR6LrbOwJS8HerL7uuHrQ2Ku5Nai3ct1C9A4qeIIsIYA1JOc+g5OmoxJL3ob5MiLZKkJDcljAenytkQGBbqxy5ucMOKT75Zeo5c/nF7+ZmIwvvlCqkTJMOAJADiX/RTjUcfYIIQ+wjj6tbQmUth82XwjVaKVj35YG2IKxF7PT199+YKOWaP1NLe/ZHD+MbNm21oLBGgZ4IbYh3Hfp20IuZ9C7VxB/q+ghxvIiJmRB+dMtNC7e4ahr/5k7gF2GTU5JDbyup3a+WvGti8IilABNpCamsogD/D9eYC/l7TzU9Nz6TxZcGcyKvanMEbFAifVIY9Hn1GcT2Pv56TlwhFC5Rn6ehPTSXXxCI1UCZiOVAEzIUYDwo3cc87QzUTYesma+RS3mLsZEHk59HjCDsDxT7P8Q5plmYpawR5qYXNiynSETJkI9iBfvk1PfomfSSWQ65EDj2b5KDoXP+aV1jgQODUQFNScNEFmDSpzmeH370yz5dVMm5GOHKmp2Up+IXAZacMA8jSaaK2X+qk2Nc9loKCWwja/W7du/wqj86MSd6RJTc2ILO/GamCDGH4cTPrgJMmdUmVMnWN7OwXoBUhcwfkKZuu/wkC/sdn6puJ0sxMbUltnQN6mvPzyy8cwDfMEgD+e5lqOQyHjmNayGX6vQk/29eiup0l9myb14ww6kb4cW1LTocr9+D7Sf5XumlsatVG+Zqt2ux7H9EBGlOIITJxjtqTGmT2X2C2pLsDEOdmSGmf2XGK3pLoAE+dkS2qc2XOJ3ZLqAkycky2pcWbPJXZLqgswcU62pMaZPZfYLakuwMQ52ZIaZ/ZcYvdtQL+ysvIbe/bs+R1vPgbgWyZ0Z/u5vEsW4pHMW6CPwOIVXiAs49OQGX6uUOMLqczOH86rMPlutXc8IA82Sgh+EXIn8B2NfP9jfDNOKrMVBvIi+7+UyrBmKRgHyQ+DELuJd7f9/ZgOY/SeSpPbFULnWEIzFwMwOoY/F5qeWVJdwiipBCkLQMpngXbzgABYTWQRrcM8iCqJGCWVJuU0Je9WOI9pscZnTBolFY5KLE/KCPRV1sigYJrUtzL4s5dbIUDrZhwzo6QS4JpWMduf7SOwj2fWde2LqF81SioBVkHsavUwDlmNqV7Xp1BByCipMkrCR0JXQKynxYZVAs1B2VdZuu92P/JllFQJkK++1kPsQE6NNyt+ABCGTQr9XNaEulD+psUP/8ZHlJwgk+s9/JTfA3geO4WM9HCuHYpHMPgIDGR5nWV8WV91KGJg82wRsAikIvB/kZT+H+QuOR8AAAAASUVORK5CYII="));
        return iconView;
    }

    /**
     * All five children share MATCH_PARENT bounds, so they share one center, and ring size differs
     * only through each ring's own scale. FrameLayout draws children in the order they are added.
     * The rings therefore go from largest to smallest, and the icon is added last so it draws on
     * top.
     */
    private void createViews(int color) {
        circle1 = createCircle(1,color);
        circle2 = createCircle(1 - CIRCLE_DECREASE_FACTOR,color);
        circle3 = createCircle(1 - CIRCLE_DECREASE_FACTOR*2,color);
        circle4 = createCircle(1 - CIRCLE_DECREASE_FACTOR*3,color);
        image = createIcon(IMAGE_SCALE);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        circle1.setLayoutParams(params);
        circle2.setLayoutParams(params);
        circle3.setLayoutParams(params);
        circle4.setLayoutParams(params);
        image.setLayoutParams(params);

        addView(circle1);
        addView(circle2);
        addView(circle3);
        addView(circle4);
        addView(image);
    }

    /**
     * Clamps into [0,1]; for example, 1.4 becomes 1, -0.2 becomes 0 and 0.6 stays 0.6. setVolume
     * uses it both on the raw input and on each threshold-shifted value.
     */
    private float normalize(float volume){
        return Math.max(Math.min(volume,1),0);
    }

    /**
     * Each getAlpha method returns its ring's current view alpha, normally the value last set by
     * setVolume.
     */
    public float getAlpha1(){
        return circle1.getAlpha();
    }

    public float getAlpha2(){
        return circle2.getAlpha();
    }

    public float getAlpha3(){
        return circle3.getAlpha();
    }

    public float getAlpha4(){
        return circle4.getAlpha();
    }

    /**
     * Each ring subtracts its own threshold (0.75, 0.5, 0.25 or 0) and clamps the result. A ring
     * therefore stays transparent until the volume passes its threshold and then rises linearly.
     * The top alphas are 0.25, 0.5, 0.75 and 1 from outer to inner. Example at 0.6: circle1 gets
     * normalize(-0.15)=0, circle2 0.1, circle3 0.35 and circle4 0.6.
     */
    public void setVolume(float volume){
        // Clamping the input first caps the outer rings. Without it, a volume of 1.5 would give
        // circle1 an alpha of 0.75 instead of 0.25.
        volume = normalize(volume);
        circle1.setAlpha(normalize(volume - 0.75f));
        circle2.setAlpha(normalize(volume - 0.50f));
        circle3.setAlpha(normalize(volume - 0.25f));
        circle4.setAlpha(normalize(volume));
    }

    /**
     * SRC_IN keeps the icon's shape and transparency but replaces its colors with the given color.
     * Only the icon changes; the rings keep the color given at construction.
     */
    public void tintIcon(int color){
        image.setColorFilter(color,PorterDuff.Mode.SRC_IN);
    }

}
