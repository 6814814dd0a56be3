/*
 * Runs the app without input for a number of game seconds taken from the seconds system property,
 * 12 if it is unset or not a number. After each second it prints the star count, the music and
 * Start button state, then each balloon's number and position, each firework and each particle
 * burst. It asserts nothing, so it fails only if starting or advancing the app throws.
 */
package tr.com.aldato.alper.numberballoonpoppreschool;

import android.view.View;

import java.util.Locale;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tr.com.aldato.alper.numberballoonpoppreschool.fireworks.FireWork;
import tr.com.aldato.alper.numberballoonpoppreschool.stars.Stars;

/**
 * Starts the game and prints what the screen holds once a game second; it taps nothing.
 * Run: mvn -B test -Dtest=PlayGame [-Dseconds=12]
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGame {
    @Test
    public void play() {
        AppHost host = new AppHost();
        int seconds = Integer.getInteger("seconds", 12);
        for (int second = 1; second <= seconds; second++) {
            AppHost.advance(1);
            StringBuilder screen = new StringBuilder(String.format(Locale.ROOT,
                    "%2d s: %d stars, music %s, Start button %s%n  balloons:", second,
                    AppHost.children(AppHost.scene(), Stars.class).size(),
                    ResourceManager.getInstance().mMusic.isPlaying() ? "playing" : "paused",
                    host.activity.findViewById(R.id.startButton).getVisibility() == View.VISIBLE ? "shown" : "hidden"));
            // Balloons are listed in the back entity's child order.
            for (Balloon balloon : AppHost.children(AppHost.back(), Balloon.class)) {
                screen.append(" #").append(AppHost.number(balloon)).append(at(balloon));
            }
            screen.append("\n  fireworks:");
            for (FireWork fireWork : AppHost.children(AppHost.front(), FireWork.class)) {
                screen.append(at(fireWork));
            }
            screen.append("\n  bursts:");
            for (BatchedSpriteParticleSystem burst : AppHost.children(AppHost.scene(), BatchedSpriteParticleSystem.class)) {
                screen.append(at(burst));
            }
            System.out.println(screen);
        }
    }

    /**
     * Rounds to whole pixels with Formatter's half-up rounding, so an entity at (123.6, 40.2)
     * prints as " (124, 40)".
     */
    private static String at(Entity entity) {
        return String.format(Locale.ROOT, " (%.0f, %.0f)", entity.getX(), entity.getY());
    }
}
