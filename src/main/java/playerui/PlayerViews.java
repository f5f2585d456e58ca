/*
 * Holds the looked-up views of one of three screens, each with its own constructor. Every
 * constructor sets root and its own group of fields, and the fields of the other groups stay null.
 * Most fields are typed Object, so a user must cast each one to the type given to the constructor
 * that built the instance.
 */
package playerui;

import android.view.View;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import layouts.ChatLayoutBinding;

/**
 * The views a screen keeps from its layout, looked up once in onCreate. The dashboard keeps its
 * header, its buttons and the bottom navigation; the video players keep their player views, the
 * chat panel and the texts around them.
 */
public final class PlayerViews {
    /**
     * root is the only final field, and every constructor sets it.
     */
    public final View root;
    public Object profileImage;
    public Object notificationImage;
    public Object mobileText;
    public Object logoutText;
    public Object bottomNav;
    public Object menuImage;
    public Object titleText;
    public Object firstNameText;
    // The dashboard's listeners set the screen title through this name.
    public Object toolbarTitle;
    public Object backButton;
    public Object playerView;
    public Object chatLayout;
    public Object chatContainer;
    public Object fullscreenPlayerView;
    public Object headerTitle;
    public Object progressIndicator;
    public Object videoTitle;
    public Object playerContainer;
    public Object chatBinding;
    public Object liveIndicator;
    public Object liveLabel;
    public Object emailText;

    /**
     * This is the dashboard constructor. After it runs, the player and chat fields are null.
     */
    public PlayerViews(ConstraintLayout root, View profileImage, View notificationImage, View mobileText,
            View logoutText, View bottomNav, View menuImage, View titleText, View firstNameText) {
        this.root = root;
        this.profileImage = profileImage;
        this.notificationImage = notificationImage;
        this.mobileText = mobileText;
        this.logoutText = logoutText;
        this.bottomNav = bottomNav;
        this.menuImage = menuImage;
        this.titleText = titleText;
        this.firstNameText = firstNameText;
        // toolbarTitle and titleText refer to the same view, so the title can be set through
        // either name.
        this.toolbarTitle = titleText;
    }

    /** PlayerActivity's views. */
    public PlayerViews(ConstraintLayout root, View backButton, StyledPlayerView playerView, ChatLayoutBinding chatLayout,
            View chatContainer, StyledPlayerView fullscreenPlayerView, View headerTitle, View progressIndicator, View videoTitle) {
        // After this constructor runs, the dashboard fields and toolbarTitle are null.
        this.root = root;
        this.backButton = backButton;
        this.playerView = playerView;
        this.chatLayout = chatLayout;
        this.chatContainer = chatContainer;
        this.fullscreenPlayerView = fullscreenPlayerView;
        this.headerTitle = headerTitle;
        this.progressIndicator = progressIndicator;
        this.videoTitle = videoTitle;
    }

    /** CustomPlayerActivity's views. */
    public PlayerViews(FrameLayout root, View backButton, FrameLayout playerContainer, ChatLayoutBinding chatBinding,
            View liveIndicator, View liveLabel, View titleText, View emailText, YouTubePlayerView playerView) {
        this.root = root;
        this.backButton = backButton;
        this.playerContainer = playerContainer;
        this.chatBinding = chatBinding;
        this.liveIndicator = liveIndicator;
        this.liveLabel = liveLabel;
        // titleText is set here, but toolbarTitle stays null with this constructor.
        this.titleText = titleText;
        this.emailText = emailText;
        // Here playerView holds a YouTubePlayerView, while the PlayerActivity constructor stores a
        // StyledPlayerView, so the cast must match the constructor used.
        this.playerView = playerView;
    }
}
