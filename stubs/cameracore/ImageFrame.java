// Stand-in for a CameraX camera frame (obfuscated as cameracore.ImageFrame). A stand-in: CameraX is
// not served and there is no camera. It holds the luminance (Y) plane of one frame, as a YUV
// camera frame would; camera.CameraHandle makes it from an image file.
package cameracore;

public final class ImageFrame {
    public final int width;
    public final int height;
    /** One byte of luminance per pixel, row by row. */
    public final byte[] luminance;

    public ImageFrame(int width, int height, byte[] luminance) {
        this.width = width;
        this.height = height;
        this.luminance = luminance;
    }
}
