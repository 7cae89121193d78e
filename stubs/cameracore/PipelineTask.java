// Stand-in for a CameraX internal (the capture pipeline's image task), obfuscated here as
// cameracore.PipelineTask. A stand-in: CameraX is not served for the JVM. Only what
// camera/session/CallbackDispatcher.java touches.
package cameracore;

import androidx.camera.core.JglgJJg_2;

public final class PipelineTask implements Runnable {
    private final JglgJJg_2 image;

    /** The task owns {@code image}; with no processor here it only releases it. */
    public PipelineTask(ProcessorPipeline pipeline, JglgJJg_2 image, int op) {
        this.image = image;
    }

    @Override
    public void run() {
        image.close();
    }
}
