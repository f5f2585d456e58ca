package app.measurement;

/**
 * Stand-in for a component of the measurement service (Play services measurement): it knows the
 * service that owns it.
 */
public class ServiceComponent {
    public final Object owner;

    public ServiceComponent(Object owner) {
        this.owner = owner;
    }
}
