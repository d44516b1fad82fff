/*
 * Stand-in, on the test class path only, for a class of a later Android SDK that Robolectric's
 * SDK 35 WallpaperManager names but the host lacks. It is empty: nothing here calls it, and its
 * presence alone lets WallpaperManager load so that setResource runs.
 */
package android.app.wallpaper;

public class WallpaperDescription {
}
