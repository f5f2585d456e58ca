/*
 * Runs a CountdownTimerBase for one of three targets chosen by kind: a QuestionFragment's
 * one-minute answer timer, or periodic watch-time reports for a LiveVideoPlayer or a
 * PlayerActivity. The fragment constructor fixes kind 0. The activity constructor must get a
 * target that matches its kind, since onTick casts target according to kind.
 */
package app.assessment.ui;

import app.listeners.BaseActivity;
import app.timer.CountdownTimerBase;

import com.app.mistfmg.activities.video.LiveVideoPlayer;
import com.app.mistfmg.activities.video.PlayerActivity;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.Locale;

public final class TimerCountDown extends CountdownTimerBase {
	// 0: question countdown, 1: live player watch time, otherwise: recorded player watch time
	public final int kind;
	public final Object target;

	public TimerCountDown(QuestionFragment fragment) {
		super(60000L, 1000L);
		this.kind = 0;
		this.target = fragment;
	}

	public TimerCountDown(BaseActivity baseActivity, int kind) {
		// With a Long.MAX_VALUE total and a 180000 ms interval, this form in practice never
		// finishes and reports every three minutes.
		super(Long.MAX_VALUE, 180000L);
		this.kind = kind;
		this.target = baseActivity;
	}

	@Override
	public final void onTick(long j) {
		switch (this.kind) {
			case 0:
				QuestionFragment fragment = (QuestionFragment) this.target;
				// Progress counts elapsed whole seconds and the text shows the seconds left: with
				// 45000 ms remaining, progress is 15 and the text reads 00:45.
				fragment.binding.timerProgress.setProgress((int) ((60000L - j) / 1000L));
				fragment.binding.timerText.setText(String.format(Locale.ENGLISH, "00:%02d", j / 1000L));
				return;
			case 1:
				LiveVideoPlayer liveVideoPlayer = (LiveVideoPlayer) this.target;
				if (liveVideoPlayer.player != null) {
					int playWatchTime;
					try {
						playWatchTime = 1;
						liveVideoPlayer.sendWatchTime(1, playWatchTime, liveVideoPlayer.itemId, liveVideoPlayer.isLive);
					} catch (Exception e) {
						liveVideoPlayer.poller.cancel();
					}
				}
				return;
			default:
				PlayerActivity playerActivity = (PlayerActivity) this.target;
				SimpleExoPlayer player = playerActivity.exoPlayer;
				if (player != null) {
					try {
						// Position and duration are converted to seconds, and a report is sent
						// only when the duration is non-zero; any exception cancels the activity's
						// disposable.
						long playWatchTime = player.getCurrentPosition() / 1000;
						long playDuration = playerActivity.exoPlayer.getDuration() / 1000;
						if (playDuration != 0) {
							playerActivity.sendWatchTime(Math.round((float) playWatchTime), Math.round((float) playDuration), playerActivity.itemId, playerActivity.isLive);
						}
					} catch (Exception e) {
						playerActivity.disposable.cancel();
					}
				}
		}
	}

	@Override
	public final void onFinish() {
		switch (this.kind) {
			case 0: {
				((QuestionFragment) target).submitCurrent();
				return;
			}
			default:
		}
	}

	private final void reset() {
	}

	private final void release() {
	}
}
