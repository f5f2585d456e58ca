package breadcrumbs;

import crash.BreadcrumbSink;

/**
 * Stand-in for the crash reporter's breadcrumb source: it is given the sink that its
 * breadcrumbs go to.
 */
public interface HandlerSource {
    void setLogger(BreadcrumbSink sink);
}
