/*
 * Runs the app end to end: each test starts it through AppHost, moves the main looper's clock with
 * AppHost.advance, and taps sprites or presses views and keys. It then reads the scene tree, sound
 * play counts, music state, toasts and logs. Shared helpers find balloons in the back entity and
 * fireworks in the front entity by class. Every test relies on startTheApp running before it and
 * closeTheApp after it, because the game's singletons outlive one app in the JVM.
 * Sound.getPlayCount and the instant dismissal of a shown InterstitialAd come from the classes
 * under stubs.
 */
package tr.com.aldato.alper.numberballoonpoppreschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Arrays;
import java.util.List;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.color.Color;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import tr.com.aldato.alper.numberballoonpoppreschool.fireworks.FireWork;
import tr.com.aldato.alper.numberballoonpoppreschool.fireworks.FireworksResourceManager;
import tr.com.aldato.alper.numberballoonpoppreschool.stars.Stars;
import tr.com.aldato.alper.numberballoonpoppreschool.stars.StarsResourceManager;

/**
 * The Robolectric runner gives each test the Android framework and a paused main looper, whose
 * clock only moves when AppHost.advance idles it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private AppHost host;

    @Before
    public void startTheApp() {
        host = new AppHost();
    }

    @After
    public void closeTheApp() throws ReflectiveOperationException {
        // Without this, the next test would find this app's ResourceManager and App Startup
        // instance still set, and would not load afresh.
        host.close();
    }

    private static ResourceManager res() {
        return ResourceManager.getInstance();
    }

    /**
     * Gives the back entity's balloons in child index order, which the tests read as oldest first.
     */
    private static List<Balloon> balloons() {
        return AppHost.children(AppHost.back(), Balloon.class);
    }

    private static List<FireWork> fireworks() {
        return AppHost.children(AppHost.front(), FireWork.class);
    }

    /**
     * Sums Sound.getPlayCount over an array, so it tells whether any of several alternative sounds
     * played; one play of any pop sound gives 1.
     */
    private static int plays(Sound[] sounds) {
        return Arrays.stream(sounds).mapToInt(Sound::getPlayCount).sum();
    }

    /**
     * True when any log line under the tag has exactly this message; ShadowLog keeps the lines
     * from the whole test.
     */
    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    private View startButton() {
        return host.activity.findViewById(R.id.startButton);
    }

    private void pressBack() {
        // Sends a down and then an up, the pair a hardware back press produces.
        host.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Sets a test's own callback on the stored interstitial; element 0 turns true when it closes. */
    private static boolean[] watchStoredInterstitial() {
        // An array because the anonymous callback cannot assign a captured local; the test reads
        // element 0 after the looper has run.
        boolean[] dismissed = {false};
        // This replaces any callback the app set on this ad, so the app's own dismissal handling
        // no longer runs for it.
        res().mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                dismissed[0] = true;
            }
        });
        return dismissed;
    }

    @Test
    public void startLoadsEverythingAndShowsTheFirstScreen() {
        // 0.1 s lets the callbacks the ad classes post to the main looper run, such as the banner
        // and interstitial load results.
        AppHost.advance(0.1);
        FireworksResourceManager fireworks = FireworksResourceManager.getInstance();
        for (ITextureRegion[] regions : Arrays.asList(res().mBalloonTextureRegion, fireworks.mFireworkTextureRegion,
                fireworks.mParticleTextureRegion, StarsResourceManager.getInstance().mStarsTextureRegion)) {
            assertTrue(Arrays.stream(regions).allMatch(region -> region.getWidth() > 0));
        }
        assertEquals(256, res().mPopITextureRegion.getWidth(), 0);
        assertEquals(48, res().mButtonTextureRegion.getWidth(), 0);
        for (Sound[] sounds : Arrays.asList(res().mPopSound, res().mNumberSounds, fireworks.mPopSound)) {
            // No null entry means each sound in the three arrays was created from its asset.
            assertFalse(Arrays.asList(sounds).contains(null));
        }
        assertTrue(res().mMusic.isPlaying() && res().mMusic.isLooping());

        Color sky = AppHost.scene().getBackground().getColor();
        assertEquals(0.902f, sky.getBlue(), 0);
        assertTrue(sky.getBlue() > sky.getGreen() && sky.getGreen() > sky.getRed());
        assertEquals(200, AppHost.children(AppHost.scene(), Stars.class).size());
        assertEquals(1, balloons().size());
        int number = AppHost.number(balloons().get(0));
        // The balloon present at launch gets a number from 1 to 10, while later balloons follow
        // balnum, as the next tests show.
        assertTrue(number >= 1 && number <= 10);
        // Tile 1 goes with playing music; theMuteButtonPausesAndPlaysTheMusic shows tile 0 with
        // the music paused.
        assertEquals(1, res().mMuteButton.getCurrentTileIndex());
        // x 432 sits 48 short of 480, the game-area width that AppHost.tap scales by.
        assertEquals(432, res().mMuteButton.getX(), 0);
        assertEquals(View.VISIBLE, startButton().getVisibility());
        // Robolectric reports an active network by default, so the banner's load succeeds within
        // the 0.1 s advance.
        assertTrue(logged("AdManager", "Banner reklam yüklendi"));
        assertNotNull(res().mInterstitialAd);
    }

    @Test
    public void balloonsRiseAndANewOneComesEvery5Seconds() {
        Balloon first = balloons().get(0);
        float startY = first.getY();
        // y shrinks as a balloon rises, since y grows downward in the 480 by 800 game area.
        AppHost.advance(1);
        assertTrue(first.getY() < startY);

        // At 5.1 s a second balloon stands behind the first, which is still index 0; after the
        // launch balloon, numbering starts at 1.
        AppHost.advance(4.1);
        assertEquals(Arrays.asList(first), balloons().subList(0, 1));
        assertEquals(1, AppHost.number(balloons().get(1)));

        AppHost.advance(5);
        // By 10.1 s the launch balloon is detached and disposed, so index 1 is now the balloon
        // added at 10 s, numbered 2.
        assertNull(first.getParent());
        assertTrue(first.isDisposed());
        assertEquals(2, AppHost.number(balloons().get(1)));
    }

    @Test
    public void startLetsBalloonsPopShowsTheStoredAdThenHides() {
        AppHost.advance(0.1);
        InterstitialAd stored = res().mInterstitialAd;
        // The stored ad is shown here, but its dismissal is posted, so the replacement is stored
        // only after the next advance.
        startButton().performClick();
        assertTrue(GameResources.CAN_TOUCH);
        assertEquals(View.GONE, startButton().getVisibility());

        AppHost.advance(0.1);
        assertNotNull(res().mInterstitialAd);
        assertNotSame(stored, res().mInterstitialAd);
    }

    @Test
    public void aPressPopsTheBalloonWithItsSoundsAndFireworks() {
        startButton().performClick();
        // 1.5 s lets the launch balloon rise before it is tapped.
        AppHost.advance(1.5);
        Balloon balloon = balloons().get(0);
        int number = AppHost.number(balloon);

        assertTrue(host.tap(balloon, TouchEvent.ACTION_DOWN));
        // Counts one play summed over all pop sounds, so the test does not depend on which pop
        // sound plays.
        assertEquals(1, plays(res().mPopSound));
        // mNumberSounds is indexed by the balloon's number; a balloon numbered 3 plays
        // mNumberSounds[3].
        assertEquals(1, res().mNumberSounds[number].getPlayCount());
        assertNull(balloon.getParent());
        // Index 1 skips the sprite already in the front entity before the tap.
        Sprite pop = AppHost.children(AppHost.front(), Sprite.class).get(1);
        assertSame(res().mPopITextureRegion, pop.getTextureRegion());

        // Waits 0.2 s per firework plus 0.05 s, e.g. 0.65 s for a balloon numbered 3, by which
        // time exactly that many fireworks are in the front entity and the pop image is gone.
        AppHost.advance(0.2 * number + 0.05);
        assertEquals(number, fireworks().size());
        assertNull(pop.getParent());
        // The popped balloon is detached, so a second press at its place is not handled and plays
        // nothing.
        assertFalse(host.tap(balloon, TouchEvent.ACTION_DOWN));
        assertEquals(1, plays(res().mPopSound));
    }

    @Test
    public void onlyAPressAfterStartPops() {
        AppHost.advance(1.5);
        Balloon balloon = balloons().get(0);
        assertFalse(host.tap(balloon, TouchEvent.ACTION_DOWN));

        startButton().performClick();
        // After Start only ACTION_DOWN pops; move and up events are ignored and the balloon stays
        // in the back entity.
        assertFalse(host.tap(balloon, TouchEvent.ACTION_MOVE));
        assertFalse(host.tap(balloon, TouchEvent.ACTION_UP));
        assertEquals(0, plays(res().mPopSound) + plays(res().mNumberSounds));
        assertSame(AppHost.back(), balloon.getParent());
    }

    @Test
    public void aBalloonNumbered10SendsTenFireworksIntoFreeCells() {
        // balnum makes the balloon added at 5 s a 10; at 6.5 s it is index 1, behind the launch
        // balloon.
        host.activity.balnum = 10;
        AppHost.advance(6.5);
        startButton().performClick();
        Balloon ten = balloons().get(1);
        assertEquals(10, AppHost.number(ten));

        host.tap(ten, TouchEvent.ACTION_DOWN);
        AppHost.advance(2.1);
        assertEquals(10, fireworks().size());
        // Summing the grid over both dimensions gives one mark per occupied cell, 10 for ten
        // fireworks.
        assertEquals(10, Arrays.stream(GameManager.lastFireworkPlace).flatMapToInt(Arrays::stream).sum());
    }

    /** Their twenty fireworks need more than the sixteen cells before the next pop frees them. */
    @Test
    public void twoTensPoppedTogetherStillSendTwentyFireworks() {
        host.activity.balnum = 10;
        // At 5.5 s the balloon added at 5 s is a 10; balnum is set again for the one added at 10
        // s, and by 10.5 s the launch balloon is gone, leaving exactly two tens.
        AppHost.advance(5.5);
        host.activity.balnum = 10;
        AppHost.advance(5);
        startButton().performClick();
        for (Balloon ten : balloons()) {
            assertEquals(10, AppHost.number(ten));
            host.tap(ten, TouchEvent.ACTION_DOWN);
        }
        // A firework that finds no free cell would hang this thread, so end the test JVM then.
        Thread watchdog = new Thread(() -> {
            try {
                Thread.sleep(60000);
                // halt ends the JVM at once with status 1, without running shutdown hooks, even
                // while the main thread is stuck.
                Runtime.getRuntime().halt(1);
            } catch (InterruptedException finished) {
            }
        });
        // A daemon thread, so a finished run does not wait out its 60 s sleep; the interrupt after
        // advance returns ends it.
        watchdog.setDaemon(true);
        watchdog.start();
        AppHost.advance(2.1);
        watchdog.interrupt();
        assertEquals(20, fireworks().size());
    }

    @Test
    public void aFireworkFliesIntoItsCellSpinsAndPopsIntoABurst() {
        startButton().performClick();
        AppHost.advance(1.5);
        host.tap(balloons().get(0), TouchEvent.ACTION_DOWN);
        AppHost.advance(0.3);
        FireWork firework = fireworks().get(0);
        float flyingX = firework.getX();
        float flyingY = firework.getY();

        AppHost.advance(0.3);
        float x = firework.getX();
        float y = firework.getY();
        // Cross product of both positions measured from (240, 928): a zero within 1 pixel means
        // they lie on one straight line through that point, the middle of the 480-wide area and
        // 128 below its 800 bottom.
        assertEquals(0, (flyingX - 240) * (y - 928) - (flyingY - 928) * (x - 240), 1);
        // Once settled, its y is a whole multiple of 128, where the cell rows lie.
        assertEquals(0, y % 128, 0);
        float rotation = firework.getRotation();
        AppHost.advance(0.5);
        assertNotEquals(rotation, firework.getRotation());

        AppHost.advance(1.2);
        assertNull(firework.getParent());
        assertEquals(1, plays(FireworksResourceManager.getInstance().mPopSound));
        BatchedSpriteParticleSystem burst =
                AppHost.children(AppHost.scene(), BatchedSpriteParticleSystem.class).get(0);
        // The burst appears 72 pixels right of and below the firework's last position, within 1.
        assertEquals(x + 72, burst.getX(), 1);
        assertEquals(y + 72, burst.getY(), 1);

        AppHost.advance(2.5);
        assertNull(burst.getParent());
    }

    @Test
    public void theMuteButtonPausesAndPlaysTheMusic() {
        TiledSprite mute = res().mMuteButton;
        // The first press pauses the music and switches to tile 0; the second press restores both.
        assertTrue(host.tap(mute, TouchEvent.ACTION_DOWN));
        assertEquals(0, mute.getCurrentTileIndex());
        assertFalse(res().mMusic.isPlaying());

        host.tap(mute, TouchEvent.ACTION_DOWN);
        assertEquals(1, mute.getCurrentTileIndex());
        assertTrue(res().mMusic.isPlaying());
    }

    @Test
    public void leavingPausesTheMusicAndComingBackResumesIt() {
        host.controller.pause();
        assertFalse(res().mMusic.isPlaying());
        host.controller.resume();
        assertTrue(res().mMusic.isPlaying());
    }

    @Test
    public void musicTheUserMutedStaysPausedOnResume() {
        host.tap(res().mMuteButton, TouchEvent.ACTION_DOWN);
        host.controller.pause().resume();
        assertFalse(res().mMusic.isPlaying());
    }

    @Test
    public void backTwiceWithin3SecondsCloses() {
        AppHost.advance(4); // the looper's clock starts near 0, where no device's wall clock is
        pressBack();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(host.activity.isFinishing());
        // 2 s after the first press is inside the 3 s window, so the second press finishes the
        // activity.
        AppHost.advance(2);
        pressBack();
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void backAfter3SecondsOnlyShowsTheHintAgain() {
        AppHost.advance(4);
        pressBack();
        // 3.1 s is past the window, so the second press counts as a new first press and shows a
        // second toast.
        AppHost.advance(3.1);
        pressBack();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(host.activity.isFinishing());
    }

    @Test
    public void adManagerShowsAndLoadsInterstitialsAndHidesTheBanner() {
        AppHost.advance(0.1);
        InterstitialAd shown = res().mInterstitialAd;
        boolean[] dismissed = watchStoredInterstitial();
        // The stub calls onAdDismissedFullScreenContent on the next looper turn, and a new ad is
        // stored in its place.
        AdManager.showInterstitialAndLoadNewOne(host.activity, new AdRequest.Builder().build());
        AppHost.advance(0.1);
        assertTrue(dismissed[0]);
        assertNotSame(shown, res().mInterstitialAd);

        InterstitialAd loaded = res().mInterstitialAd;
        // requestNewInterstitial replaces the stored ad even while one is already loaded.
        AdManager.requestNewInterstitial(host.activity);
        AppHost.advance(0.1);
        assertNotSame(loaded, res().mInterstitialAd);
        assertTrue(AdManager.isNetworkAvailable(host.activity));

        View banner = host.activity.findViewById(R.id.adView);
        AdManager.hideBanner(host.activity);
        assertEquals(View.GONE, banner.getVisibility());
        AdManager.showBanner(host.activity);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void withNoNetworkAdsFailTheStoredOneIsClearedAndStartOnlyLogs() {
        AppHost.advance(0.1);
        // With no active network, the stub AdRequest answers every load with a network error.
        shadowOf(host.activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(AdManager.isNetworkAvailable(host.activity));
        AdManager.loadInterstitial(host.activity);
        AdManager.showAds(AdManager.BANNER, host.activity);
        AppHost.advance(0.1);
        // A failed interstitial load leaves no ad stored, and the banner logs the error's message.
        assertNull(res().mInterstitialAd);
        assertTrue(logged("AdManager", "Banner reklam yüklenemedi: No active network"));

        // Pressing Start with no stored ad logs under Reklam instead of showing one.
        startButton().performClick();
        assertTrue(logged("Reklam", "Interstitial reklam henuz hazir degil."));
    }

    @Test
    public void comingBackToTheForegroundShowsTheStoredInterstitial() {
        AppHost.advance(0.1);
        boolean[] dismissed = watchStoredInterstitial();
        // ProcessLifecycleOwner sends ON_STOP only 700 ms after the last activity stops. The 1 s
        // wait therefore lets the process count as backgrounded, so the restart produces a new
        // ON_START for MyApplication.onMoveToForeground.
        host.controller.pause().stop();
        AppHost.advance(1);
        host.controller.start().resume();
        AppHost.advance(0.1);
        assertTrue(dismissed[0]);
    }
}
