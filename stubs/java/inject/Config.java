package inject;

/**
 * Stand-in for the transport runtime's factory of backend creation contexts (library internals),
 * handed to the backend registry.
 */
public class Config {
}
