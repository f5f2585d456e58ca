package liveviews;

/**
 * The views of LiveVideoPlayer's layout, filled in by the activity after it has looked each one
 * up. Fields are typed Object; users cast them to the view types the activity checked.
 */
public final class LiveVideoViews {
    public Object backButton;
    public Object playerContainer;
    public Object chatBinding;
    public Object liveIndicator;
    public Object contentFrame;
    public Object liveLabel;
    public Object menuButton;
    public Object titleText;
    public Object playerView;
}
