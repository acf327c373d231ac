/*
 * Owns a DataBuffer and, depending on mode, a raw Deflater that writes compressed data into that
 * buffer through a DeflatingSink. close releases whatever sink the mode set up.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Deflater;

public final class DeflateSink implements Closeable {
    public final boolean nowrap;
    public final DataBuffer buffer;
    public final int mode;
    public Object deflater;
    public Closeable sink;

    /**
     * Mode 1 leaves deflater and sink unset, so close in that mode only clears them. Every other
     * mode builds a raw deflater at level -1, the platform's default compression level.
     */
    public DeflateSink(boolean nowrap, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                // only the buffer is prepared here
                this.nowrap = nowrap;
                this.buffer = new DataBuffer();
                return;
            default:
                // raw deflate (no zlib header) writing into the buffer
                this.nowrap = nowrap;
                DataBuffer target = this.buffer = new DataBuffer();
                Deflater rawDeflater = new Deflater(-1, true);
                this.deflater = rawDeflater;
                this.sink = new DeflatingSink(target, rawDeflater);
                return;
        }
    }

    @Override
    public final void close() {
        // Mode 0 closes the DeflatingSink it was built with. Other modes close the sink only if it
        // is set, then drop both references.
        switch (this.mode) {
            case 0:
                ((DeflatingSink) this.sink).close();
                return;
            default:
                InflatingSource source = (InflatingSource) this.sink;
                if (source != null) {
                    source.close();
                }
                this.sink = null;
                this.deflater = null;
                return;
        }
    }
}
