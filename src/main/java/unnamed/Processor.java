/*
 * Component whose process call takes an input, an output and a continuation.
 */
package unnamed;

public interface Processor extends Component {

    Object process(InputSource input, OutputTarget output, Continuation2 cont);
}
