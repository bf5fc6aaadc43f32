package android.app.wallpaper

// Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in its method signatures, which
// SDK 35 lacks: without it WallpaperManager cannot be shadowed there. Only its name is needed.
class WallpaperDescription
