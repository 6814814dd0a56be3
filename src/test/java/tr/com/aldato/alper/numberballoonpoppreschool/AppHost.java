package tr.com.aldato.alper.numberballoonpoppreschool;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as a device would (the manifest's InitializationProvider, then MainActivity),
 * and gives it time on the main looper's clock and taps on the render surface.
 */
class AppHost {
    final ActivityController<MainActivity> controller;
    final MainActivity activity;

    AppHost() {
        Robolectric.setupContentProvider(InitializationProvider.class);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    static void advance(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
    }

    /** The mute button stands in frontEntity, which stands in the scene. */
    static Entity front() {
        return ResourceManager.getInstance().mMuteButton.getParent();
    }

    static Scene scene() {
        return (Scene) front().getParent();
    }

    /** The scene holds the 200 stars, then backEntity (the balloons), then frontEntity. */
    static Entity back() {
        return scene().getChildByIndex(200);
    }

    static <T> List<T> children(Entity parent, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (type.isInstance(parent.getChildByIndex(i))) {
                found.add(type.cast(parent.getChildByIndex(i)));
            }
        }
        return found;
    }

    static int number(Sprite balloon) {
        return Arrays.asList(ResourceManager.getInstance().mBalloonTextureRegion).indexOf(balloon.getTextureRegion());
    }

    /** A finger on the middle of the sprite, in the view's pixels. */
    boolean tap(Sprite sprite, int action) {
        View surface = activity.findViewById(R.id.SurfaceViewId);
        float x = (sprite.getX() + sprite.getWidth() / 2) * surface.getWidth() / 480;
        float y = (sprite.getY() + sprite.getHeight() / 2) * surface.getHeight() / 800;
        long now = SystemClock.uptimeMillis();
        return surface.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Closes the app and clears what outlives it in this JVM, so that the next start is fresh. */
    void close() throws ReflectiveOperationException {
        controller.pause().stop().destroy();
        advance(1);
        Field appInitializer = AppInitializer.class.getDeclaredField("sInstance");
        appInitializer.setAccessible(true);
        appInitializer.set(null, null);
        ResourceManager.INSTANCE = null;
    }
}
