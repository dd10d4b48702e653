/*
 * Plays a one-time burst of pink and yellow star particles from an image view inside the given
 * activity. Both particle systems get identical settings and each emits 70 particles at once.
 */
package unnamed;

import android.app.Activity;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import com.plattysoft.leonids.ParticleSystem;

import me.alvino.mvvmhabit.R;

public class FireworksHelper {

    public static void fireworksAnimal(ImageView iv, Activity activity){
        // Each system holds at most 100 particles, each living 3000 ms.
        ParticleSystem mCParticleSystemEndless1 = new ParticleSystem(
                activity, 100, R.drawable.star_pink, 3000);
         mCParticleSystemEndless1.setScaleRange(0.7f, 1.3f);
         mCParticleSystemEndless1.setSpeedRange(0.1f, 0.25f);
         mCParticleSystemEndless1.setRotationSpeedRange(90, 180);
         // Particles fade over the last 200 ms of their life, with the fade speeding up as it
         // goes.
         mCParticleSystemEndless1.setFadeOut(200, new AccelerateInterpolator());
         // Emission starts immediately; the second system is configured and fired straight after,
         // so the two bursts overlap.
         mCParticleSystemEndless1.oneShot(iv,70);

         ParticleSystem mCParticleSystemEndless2 = new ParticleSystem(
                activity, 100, R.drawable.start_yellow, 3000);
         mCParticleSystemEndless2.setScaleRange(0.7f, 1.3f);
         mCParticleSystemEndless2.setSpeedRange(0.1f, 0.25f);
         mCParticleSystemEndless2.setRotationSpeedRange(90, 180);
         mCParticleSystemEndless2.setFadeOut(200, new AccelerateInterpolator());
         mCParticleSystemEndless2.oneShot(iv,70);

    }


}
