package storage;

/**
 * Stand-in for the transport runtime's event database schema (library internals).
 */
public class SchemaHelper {
}
