// Host gap, test side only: Robolectric 4.18.1's wallpaper shadow names this Android 16 class,
// which SDK 35 lacks; an empty class lets the shadow load.
package android.app.wallpaper;

/**
 * It has no members, because only the class's presence on the test classpath matters.
 */
public class WallpaperDescription {
}
