/*
 * Abstract base that implements RecordAccess but declares or implements nothing itself.
 */
package app.media2;

public abstract class BaseRecordList implements RecordAccess {}
