/*
 * Handles a refused stream by passing REFUSED_STREAM and null to ir1.d.
 */
package unnamed;

public final class RefusedStreamHandler extends ErrorHandlerBase {

    @Override
    public final void handleRefusedStream(final ir1 ir1) {
        ir1.d(c61.REFUSED_STREAM, null);
    }

}
