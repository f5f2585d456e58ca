/*
 * One TextWatcher serves six kinds of text field, and the mode fixed at construction chooses both
 * the behaviour and the type target is cast to. Modes 0, 3, 4 and 5 show the send button of
 * ChatActivity, CustomPlayerActivity, LiveVideoPlayer or PlayerActivity only while the chat input
 * holds non-blank text. Mode 1 filters a CountryListAdapter as the search text changes, and any
 * value outside 0 to 5 feeds an OtpTextView. Only onTextChanged does real work, since the before
 * and after callbacks at most null-check their argument in the OTP mode. The numbering differs
 * from the other listeners here, where 1 means CustomPlayerActivity.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import countrypicker.CountryListAdapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.app.mistfmg.activities.chat.ChatActivity;
import com.app.mistfmg.activities.video.CustomPlayerActivity;
import com.app.mistfmg.activities.video.LiveVideoPlayer;
import com.app.mistfmg.activities.video.PlayerActivity;
import com.app.mistfmg.custom.otptextview.OtpTextView;
import com.hbb20.CountryCodePicker;

import layouts.ChatLayoutBinding;

public final class TextChangeWatcher implements TextWatcher
{
    /**
     * 0 ChatActivity, 1 CountryListAdapter, 2 CountryCodePicker, 3 CustomPlayerActivity, 4
     * LiveVideoPlayer, 5 PlayerActivity, anything else OtpTextView.
     */
    public final int i;
    public final Object target;

    public TextChangeWatcher(final Object target, final int i) {
        super();
        this.i = i;
        this.target = target;
    }

    private final void afterChatInputChanged(final Editable editable) {
    }

    private final void afterCountrySearchChanged(final Editable editable) {
    }

    private final void afterCustomPlayerInputChanged(final Editable editable) {
    }

    private final void afterLivePlayerInputChanged(final Editable editable) {
    }

    private final void afterPlayerInputChanged(final Editable editable) {
    }

    private final void beforeChatInputChanged(final int start, final int count, final int after, final CharSequence charSequence) {
    }

    private final void beforeCountrySearchChanged(final int start, final int count, final int after, final CharSequence charSequence) {
    }

    private final void beforePickerTextChanged(final int start, final int count, final int after, final CharSequence charSequence) {
    }

    private final void beforeCustomPlayerInputChanged(final int start, final int count, final int after, final CharSequence charSequence) {
    }

    private final void beforeLivePlayerInputChanged(final int start, final int count, final int after, final CharSequence charSequence) {
    }

    private final void beforePlayerInputChanged(final int start, final int count, final int after, final CharSequence charSequence) {
    }

    private final void onPickerTextChanged(final int start, final int before, final int count, final CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        // Only the OTP mode (any value outside 0 to 5) checks its argument, throwing if editable
        // is null, and then falls through to the shared return.
        switch (this.i) {
            case 0:
            case 1:
                break;
            case 2: {
                ((CountryCodePicker)this.target).getClass();
                break;
            }
            default:
                Intrinsics.checkNotNullParameter(editable, "s");
            case 3:
            case 4:
            case 5:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
        // Same pattern: only the OTP mode null-checks the text, and every other mode does nothing.
        switch (this.i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
        }
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        switch (this.i) {
            case 0: {
                final ChatActivity chatActivity = (ChatActivity)this.target;
                // Reads the field's current text rather than charSequence; trimmed length above
                // zero shows the button (0 is View.VISIBLE), and blank input such as "  " hides it
                // (8 is View.GONE).
                if (((EditText)((ChatLayoutBinding)chatActivity.binding.inputLayout).messageInput).getText().toString().trim().length() > 0) {
                    ((ImageView)((ChatLayoutBinding)chatActivity.binding.inputLayout).sendButton).setVisibility(0);
                }
                else {
                    ((ImageView)((ChatLayoutBinding)chatActivity.binding.inputLayout).sendButton).setVisibility(8);
                }
                return;
            }
            case 1: {
                final String string = charSequence.toString();
                final CountryListAdapter countryListAdapter = (CountryListAdapter)this.target;
                final View emptyView = countryListAdapter.emptyView;
                // Hidden first and shown again only when the filter returns no countries.
                emptyView.setVisibility(8);
                // Lowercased before filtering, so "IN" and "in" reach filter as the same string.
                final String lowerCase = string.toLowerCase();
                // A leading '+' is ignored when filtering by dialling code.
                String substring;
                if (lowerCase.length() > 0 && lowerCase.charAt(0) == '+') {
                    substring = lowerCase.substring(1);
                }
                else {
                    substring = lowerCase;
                }
                // Example: "+44" filters on "44"; an empty query passes "" to filter.
                countryListAdapter.filteredCountries = countryListAdapter.filter(substring);
                if (countryListAdapter.filteredCountries.size() == 0) {
                    emptyView.setVisibility(0);
                }
                countryListAdapter.refresh();
                // The clear button follows the raw text, not the stripped query: typing just "+"
                // filters on "" but still shows the button.
                if (charSequence.toString().trim().equals("")) {
                    countryListAdapter.clearButton.setVisibility(8);
                }
                else {
                    countryListAdapter.clearButton.setVisibility(0);
                }
                return;
            }
            // The CountryCodePicker mode does no work on a text change.
            case 2:
                break;
            case 3: {
                final CustomPlayerActivity customPlayerActivity = (CustomPlayerActivity)this.target;
                // Same show-or-hide rule as mode 0, on CustomPlayerActivity's chat binding.
                if (!((EditText)((ChatLayoutBinding)customPlayerActivity.binding.chatBinding).messageInput).getText().toString().trim().isEmpty()) {
                    ((ImageView)((ChatLayoutBinding)customPlayerActivity.binding.chatBinding).sendButton).setVisibility(0);
                    break;
                }
                ((ImageView)((ChatLayoutBinding)customPlayerActivity.binding.chatBinding).sendButton).setVisibility(8);
                break;
            }
            case 4: {
                final LiveVideoPlayer liveVideoPlayer = (LiveVideoPlayer)this.target;
                // Same rule for LiveVideoPlayer, through views.chatBinding.
                if (!((EditText)((ChatLayoutBinding)liveVideoPlayer.views.chatBinding).messageInput).getText().toString().trim().isEmpty()) {
                    ((ImageView)((ChatLayoutBinding)liveVideoPlayer.views.chatBinding).sendButton).setVisibility(0);
                }
                else {
                    ((ImageView)((ChatLayoutBinding)liveVideoPlayer.views.chatBinding).sendButton).setVisibility(8);
                }
                return;
            }
            case 5: {
                final PlayerActivity playerActivity = (PlayerActivity)this.target;
                // Same rule for PlayerActivity, through binding.chatLayout.
                if (!((EditText)((ChatLayoutBinding)playerActivity.binding.chatLayout).messageInput).getText().toString().trim().isEmpty()) {
                    ((ImageView)((ChatLayoutBinding)playerActivity.binding.chatLayout).sendButton).setVisibility(0);
                }
                else {
                    ((ImageView)((ChatLayoutBinding)playerActivity.binding.chatLayout).sendButton).setVisibility(8);
                }
                return;
            }
            default: {
                // Throws if charSequence is null; otherwise the text is pushed into the OTP view
                // and its count set to the text length, so "123" gives 3.
                Intrinsics.checkNotNullParameter(charSequence, "s");
                final OtpTextView otpTextView = (OtpTextView)this.target;
                otpTextView.getOtpListener();
                otpTextView.setOTP(charSequence);
                OtpTextView.updateCount(otpTextView, charSequence.length());
                return;
            }
        }
    }
}
