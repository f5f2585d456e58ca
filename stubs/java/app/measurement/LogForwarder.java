package app.measurement;

/**
 * Stand-in for the measurement component that forwards log calls to its service's logger.
 */
public class LogForwarder extends ServiceComponent {
    public LogForwarder(MeasurementService owner) {
        super(owner);
    }
}
