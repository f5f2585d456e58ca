package crash;

/**
 * Stand-in for the crash reporter's breadcrumb handler: breadcrumbs go to its session's log.
 */
public class BreadcrumbSink {
    public final CrashSession session;

    public BreadcrumbSink(CrashSession session) {
        this.session = session;
    }
}
