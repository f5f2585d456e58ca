/*
 * Serves many unrelated roles from one class: the int kind, set by the constructors, decides what
 * the shared payload field holds, such as an array of buffered loaders, a nested holder wrapping a
 * header map, a content-info wrapper, a handler executor, a preparing media period, a log
 * forwarder or the screen that started a network request. Each interface method casts payload to
 * the one type it needs, so a method works only on an instance built for that role and throws
 * ClassCastException on another. The network callbacks and toString branch on kind, and their
 * default branch handles every kind they do not list. Header building relies on the kind 25
 * layout, where payload is a holder whose own payload is a CompactMap.
 */
package app.dispatch;

import app.sessions.SessionEvent;
import app.config.LayoutConfig;

import app.collect.CollectionChecks;
import app.collect.ChainEntry;
import app.collect.CompactMap;

import json.GsonParser;
import com.google.gson.JsonIOException;

import app.source.SequenceableLoader;
import app.source.BufferedLoader;
import app.source.LoadingSource;
import app.source.TrackGroup;
import app.source.TrackGroupArray;

import app.reflect.Allocator;

import com.google.gson.internal.ObjectConstructor;

import com.android.volley.AuthFailureError;
import app.network.DeliveryRunnable;
import app.network.HandlerExecutor;
import app.network.NetworkRequest;
import app.network.NetworkResult;

import app.segment.SegmentIndex;

import app.measurement.LogChannel;
import app.measurement.LogChannels;
import app.measurement.LogForwarder;
import app.measurement.MeasurementService;
import app.measurement.ServiceComponent;

import app.hls.PreparingPeriod;
import app.hls.StreamWrapper;

import app.content.ContentInfoAccess;

import app.rtsp.Headers;

import app.accessibility.NodeProviderApi26;
import app.accessibility.NodeProviderLegacy;
import app.accessibility.ResponseHandler;
import app.accessibility.ViewCommand;

import network.ApiClient;

import callback.ResponseCallback;

import android.app.Service;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContentInfo;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ArrayAdapter;

import androidx.viewpager2.widget.ViewPager2;

import app.adapter.TabPagerAdapter;
import com.google.auth.oauth2.AccessToken;
import app.core.PostDeliveryTask;
import app.events.CompletionListener;
import app.holder.MultiKindHolder;
import app.inject.LazyProvider;
import app.listeners.PageSelectionListener;
import app.listeners.ProfileAuthListener;
import app.listeners.UniversitySelectionListener;
import app.media.MediaRange;
import app.runtime.DefaultTransportProvider;
import app.support.Dispatcher;
import app.tasks.ScheduleCallback;
import app.text.CharsetName;
import app.text.EventPriority;
import app.text.TransportEvent;
import app.text.TransportProvider;

import com.app.mistfmg.R;
import com.app.mistfmg.activities.AssessmentResultActivity;
import com.app.mistfmg.activities.ChangePasswordActivity;
import com.app.mistfmg.activities.DashboardActivity;
import com.app.mistfmg.activities.ForgotPasswordActivity;
import com.app.mistfmg.activities.LoginActivity;
import com.app.mistfmg.activities.OTPVerificationActivity;
import com.app.mistfmg.activities.PdfViewerActivity;
import com.app.mistfmg.activities.RegisterActivity;
import com.app.mistfmg.custom.ViewPagerNoSwipe;
import com.app.mistfmg.model.OTPResponse;
import com.app.mistfmg.model.assessment.result.Data;
import com.app.mistfmg.model.assessment.result.QBankResultModel;
import com.app.mistfmg.model.assessment.result.Question;
import com.app.mistfmg.model.authentication.AuthenticationResponse;
import com.app.mistfmg.model.login.LoginResponse;
import com.app.mistfmg.model.promoCode.PromoCodeResponse;
import com.app.mistfmg.model.university.UniversityData;
import com.app.mistfmg.model.university.UniversityResponse;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.rajat.pdfviewer.PdfRendererView;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import utils.ToastUtil;

public class DispatchHolder implements BufferedLoader, ObjectConstructor, ViewCommand, SegmentIndex, SequenceableLoader, ResponseCallback, ContentInfoAccess, pdf.StatusListener {
    /**
     * Selects the behaviour of the switch-based methods and records which constructor built the
     * instance; the switch methods read it but never change it.
     */
    public int kind;
    /**
     * Its runtime type depends on kind, and each method casts it without checking, so a mismatch
     * surfaces as a ClassCastException at the cast.
     */
    public Object payload;
    /**
     * Declared volatile, so a reference written by one thread is seen by any other thread that
     * reads it.
     */
    public static volatile DispatchHolder sharedInstance;

    public DispatchHolder(Object payload, int kind) {
        // Stores both values as given, with no check that payload matches what that kind's methods
        // will cast it to.
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Returns an empty instance of {@code this.payload}.
     */
    @Override
    public Object construct() {
        // Kind 7 treats payload as a Class to allocate; every other kind treats it as a
        // parameterized EnumSet type.
        switch (kind)
        {
            case 7 :
                Class<?> clazz = (Class<?>)payload;
                try {
                    // Any failure is rethrown unchecked with the original exception as cause, so
                    // callers see one exception type.
                    return Allocator.instance.newInstance(clazz);
                } catch (Exception e) {
                    throw new RuntimeException(("Unable to create instance of " + clazz + ". Registering an InstanceCreator"
                            + " or a TypeAdapter for this type, or adding a no-args constructor may fix this problem."), e);
                }

            default:
                // For a type like EnumSet<Color>, the first type argument is Color and an empty
                // set of that enum is returned.
                java.lang.reflect.Type elementType = ((java.lang.reflect.Type)payload);
                // A raw EnumSet carries no element type, so it is rejected here before the
                // argument lookup.
                if (!(elementType instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumSet type: "
                            + elementType.toString());
                }
                java.lang.reflect.Type type = ((ParameterizedType) elementType).getActualTypeArguments()[0];
                // A wildcard or type-variable argument is not a Class and cannot seed
                // EnumSet.noneOf, hence the second check.
                if (!(type instanceof Class)) {
                    throw new JsonIOException("Invalid EnumSet type: "
                            + elementType.toString());
                }
                EnumSet set = EnumSet.noneOf((Class) type);
                //noinspection unchecked
                return set;
        }
    }

    /**
     * Returns the minimum timestamp of the loaders, or {@link Long#MIN_VALUE} if none of them reports one.
     */
    @Override
    public long minTimestamp() {
        // MAX_VALUE is the starting point so the first reported value always wins the min; loaders
        // reporting 5, MIN_VALUE and 3 give 3.
        long minTimestamp = Long.MAX_VALUE;
        BufferedLoader[] loaders = (BufferedLoader[])this.payload;
        for (BufferedLoader renderer : loaders)
        {
            long rendererTimestamp = renderer.minTimestamp();
            if (rendererTimestamp != Long.MIN_VALUE)
                minTimestamp = Math.min(minTimestamp, rendererTimestamp);
        }
        // An empty array or one where every loader reports MIN_VALUE leaves MAX_VALUE untouched,
        // which is mapped back to MIN_VALUE.
        return minTimestamp == Long.MAX_VALUE ? Long.MIN_VALUE : minTimestamp;
    }

    @Override
    public boolean advanceTo(long timestampUs)
    {
        // Becomes true if any pass advanced any loader, and that is the result returned.
        boolean madeProgress = false;
        // Passes repeat for as long as the previous pass advanced at least one loader, because
        // advancing can move the overall minimum and let more loaders qualify.
        for (boolean madeProgressThisIteration = true; madeProgressThisIteration; ) {
            madeProgressThisIteration = false;
            // Recomputed on each pass from the loaders' current state rather than cached.
            long rendererTimestampUs = minTimestamp();
            // When no loader reports a timestamp there is nothing to advance, so the loop ends.
            if (rendererTimestampUs == Long.MIN_VALUE) {
                break;
            }
            BufferedLoader[] loaders = (BufferedLoader[])payload;
            for (BufferedLoader renderer : loaders) {
                // Each loader's own minimum, compared against both the overall minimum and the
                // target.
                long rimestampUs = renderer.minTimestamp();

                // A loader is advanced if it holds the overall minimum, even when that lies above
                // the target, or if it reports a value at or below the target; with target 100 and
                // loaders at 40 and 150, only the one at 40 is advanced.
                if (rimestampUs == rendererTimestampUs || (rimestampUs != Long.MIN_VALUE && rimestampUs <= timestampUs)) {
                    madeProgressThisIteration |= renderer.advanceTo(timestampUs);
                }
            }

            madeProgress |= madeProgressThisIteration;
        }
        return madeProgress;
    }

    @Override
    public long seekTimeUs(long pos, long windowStart) {
        // Returns the same constant whatever position and window start are passed.
        return -9223372036854775807L;
    }

    @Override
    public MediaRange getSampleData(long durationUs) {
        // Both arguments are ignored; the range stored at construction is returned.
        return (MediaRange)payload;
    }

    @Override
    public long skipTo(long startTimeUs) {
        // Returns fixed values independent of their arguments, like the accessors that follow down
        // to getOffset.
        return 0;
    }

    @Override
    public long getDuration(long adjustedStartTimesUs, long offsetUs) {
        return 0;
    }

    @Override
    public long clampTo(long loadingPositionUs, long nextLoadPositionUs) {
        // Passes the next load position through unchanged, ignoring the current loading position.
        return nextLoadPositionUs;
    }

    @Override
    public long getScale(long nextLoadStartTimesUs, long offsetUs) {
        return 1;
    }

    @Override
    public long getStartTime() {
        return 0;
    }

    @Override
    public long getRate(long presentationTimeUsOut) {
        return 1;
    }

    @Override
    public long getOffset(long presentationTimeUs, long scale) {
        return 0;
    }

    @Override
    public int getSource2() {
        // Reads the source straight from the wrapped ContentInfo on each call, as the other
        // content accessors do.
        return ((ContentInfo)payload).getSource();
    }

    /**
     * Returns the smallest value reported by the loaders, or {@link Long#MIN_VALUE} if all of them
     * report that value.
     */
    @Override
    public long getEarliest() {
        // Same min-over-reporters scheme as minTimestamp: loaders at 200, MIN_VALUE and 120 give
        // 120.
        long positionUs = Long.MAX_VALUE;
        BufferedLoader[] loaders = (BufferedLoader[])payload;
        for (BufferedLoader loader : loaders)
        {
            long curLoadPositionUs = loader.getEarliest();
            if (curLoadPositionUs != Long.MIN_VALUE)
                positionUs = Math.min(positionUs, curLoadPositionUs);
        }
        // An empty array, or one where no loader reports a value, yields MIN_VALUE.
        return positionUs == Long.MAX_VALUE ? Long.MIN_VALUE : positionUs;
    }

    /**
     * Returns whether any loader is active.
     */
    @Override
    public boolean isActive() {
        BufferedLoader[] loaders = (BufferedLoader[])payload;
        for (BufferedLoader loader : loaders) {
            // Stops at the first active loader; an empty array returns false.
            if (loader.isActive())
                return true;
        }
        return false;
    }

    /**
     * Forwards the position to every loader.
     */
    @Override
    public void seekAll(long positionUs) {
        BufferedLoader[] loaders = (BufferedLoader[])payload;
        // Every loader receives the same position, in array order, with nothing skipped.
        for (BufferedLoader sampleStream : loaders)
            sampleStream.seekAll(positionUs);
    }

    public void addHeader(String key, String value) {
        // The key is trimmed and then canonicalized, so spellings that canonicalize to one name
        // share one entry.
        key = Headers.canonicalName(key.trim());
        value = value.trim();
        // Expects the kind 25 layout, where the outer payload is a holder whose payload is the
        // map.
        DispatchHolder distinct = (DispatchHolder) payload;
        CollectionChecks.checkEntryNotNull(key, value);
        CompactMap localData = (CompactMap)distinct.payload;
        // Each key maps to a list, so repeated headers keep all values in insertion order rather
        // than overwriting.
        Collection<String> list = (Collection<String>) localData.get(key);
        if (list == null) {
            // The list is created on first use and stored before the value is added.
            list = new ArrayList<>();
            localData.put(key, list);
        }
        list.add(value);
    }

    public void parseHeaders(List<String> headerStrings) {
        for (int i = 0; i < headerStrings.size(); i++) {
            String curHeader = headerStrings.get(i);
            // Splits at the first colon and one optional following whitespace; the limit of 2
            // keeps later colons in the value, so "Session: 12;timeout=60" gives "Session" and
            // "12;timeout=60".
            String[] components = curHeader.split(":\\s?", 2);
            // A line with no colon yields one component and is dropped silently.
            if (components.length == 2) {
                this.addHeader(components[0], components[1]);
            }
        }
    }

    public Headers build() {
        // Hands the whole holder to Headers, which therefore sees every value added so far.
        return new Headers(this);
    }

    public void swapSource(ChainEntry current, ChainEntry next) {
        // Compares by reference: the stored entry must still be the one the caller saw, otherwise
        // another change happened in between and the swap is refused.
        if ((ChainEntry)payload != current) {
            throw new ConcurrentModificationException();
        }
        payload = next;
    }

    public ResponseHandler createHandler(int id) {
        // No handler is created; callers always receive null, and findFocusedHandler below does
        // the same.
        return null;
    }

    public ResponseHandler findFocusedHandler(int focus) {
        return null;
    }

    public void buildOutputs() {
        PreparingPeriod trackState = (PreparingPeriod)payload;
        // Each finished wrapper decrements the shared pending count; only the call that brings it
        // to zero or below goes on to build the output.
        if (--trackState.pendingPrepareCount > 0) {
            return;
        }
        // A first pass only sums group counts so the array can be sized exactly.
        int totalSelectedTrackCount = 0;
        StreamWrapper[] wrappers = trackState.streamWrappers;
        for (StreamWrapper sampleStream : wrappers) {
            sampleStream.ensurePrepared();
            totalSelectedTrackCount += sampleStream.trackGroups.length;
        }

        int selectedTrackIndex = 0;
        // Wrappers with 2 and 3 groups give an array of 5, filled as indexes 0 to 1 from the first
        // wrapper and 2 to 4 from the second.
        TrackGroup[] selectd = new TrackGroup[totalSelectedTrackCount];
        StreamWrapper[] sampleStreams = trackState.streamWrappers;
        for (StreamWrapper sampleStream : sampleStreams) {
            sampleStream.ensurePrepared();
            int count = sampleStream.trackGroups.length;
            for (int j = 0; j < count; j++) {
                sampleStream.ensurePrepared();
                selectd[selectedTrackIndex++] = sampleStream.trackGroups.get(j);
            }
        }

        // The combined groups are stored before the callback fires, so the callback can read them
        // from the period.
        trackState.trackGroups = new TrackGroupArray(selectd);
        trackState.callback.onPrepared(trackState);
    }

    public void dispatchLog(int priority, String tag, List<Object> objects, boolean isTablet, boolean isBrowser) {
        // The forwarder's owner is cast to MeasurementService in each branch, and its logger is
        // checked before any channel is read.
        ServiceComponent forwarder = (LogForwarder) payload;
        {
            LogChannel channel;
            // Priorities 1 and 4 map to one channel each, 2 and 5 split three ways by device
            // flags, and any other value, such as 3, uses the default channel.
            switch (priority) {
                case 1:
                    MeasurementService.checkInitialized(((MeasurementService)forwarder.owner).logger);
                    channel = ((MeasurementService)forwarder.owner).logger.levelOneLog;
                    break;
                case 2:
                    // The tablet test comes first, so when both flags are true the tablet channel
                    // wins over the browser one.
                    if (isTablet) {
                        MeasurementService.checkInitialized(((MeasurementService)forwarder.owner).logger);
                        channel = ((MeasurementService)forwarder.owner).logger.levelTwoTabletLog;
                    } else if (!isBrowser) {
                        MeasurementService.checkInitialized(((MeasurementService)forwarder.owner).logger);
                        channel = ((MeasurementService)forwarder.owner).logger.levelTwoLog;
                    } else {
                        MeasurementService.checkInitialized(((MeasurementService)forwarder.owner).logger);
                        channel = ((MeasurementService)forwarder.owner).logger.levelTwoBrowserLog;
                    }
                    break;
                case 4:
                    MeasurementService.checkInitialized(((MeasurementService)forwarder.owner).logger);
                    channel = ((MeasurementService)forwarder.owner).logger.levelFourLog;
                    break;
                case 5:
                    // Same precedence as priority 2: tablet first, then non-browser, then browser.
                    if (isTablet) {
                        MeasurementService.checkInitialized(((MeasurementService)forwarder.owner).logger);
                        channel = ((MeasurementService)forwarder.owner).logger.levelFiveTabletLog;
                    } else if (!isBrowser) {
                        MeasurementService.checkInitialized(((MeasurementService)forwarder.owner).logger);
                        channel = ((MeasurementService)forwarder.owner).logger.levelFiveLog;
                    } else {
                        MeasurementService.checkInitialized(((MeasurementService)forwarder.owner).logger);
                        channel = ((MeasurementService)forwarder.owner).logger.levelFiveBrowserLog;
                    }
                    break;
                default:
                    MeasurementService service = (MeasurementService) forwarder.owner;
                    MeasurementService.checkInitialized(service.logger);
                    channel = ((MeasurementService)forwarder.owner).logger.defaultLog;
                    break;
            }
            // The argument count picks the logging call; the three-argument form takes the tag
            // first, unlike the shorter forms.
            int paramsSize = objects.size();
            if (paramsSize == 0) {
                ((LogChannel)channel).log(tag);
                return;
            }
            if (paramsSize == 1) {
                ((LogChannel)channel).logWithArg(objects.get(0), tag);
                return;
            }
            if (paramsSize == 2) {
                ((LogChannel)channel).logWithTwoArgs(objects.get(0), objects.get(1), tag);
                return;
            }
            // With three objects all three are forwarded in list order.
            if (paramsSize == 3) {
                ((LogChannel)channel).logWithThreeArgs(tag, objects.get(0), objects.get(1), objects.get(2));
                return;
            }
            ((LogChannel)channel).log(tag);
        }
    }

    public LogChannels getSettings() {
        // Obtains the service instance for the stored Service and fails through checkInitialized
        // if its logger is not ready.
        LogChannels logger = MeasurementService.getInstance((Service)(payload), null, null).logger;
        MeasurementService.checkInitialized(logger);
        return logger;
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo)payload).getClip();
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo)payload).getFlags();
    }

    @Override
    public ContentInfo getContentInfo() {
        // Returns the wrapped platform object itself, so callers share it with this holder.
        return (ContentInfo)payload;
    }

    public boolean handleCommand(int command, int apiResourceType, Bundle objectEntry) {
        // Reports every command as unhandled.
        return false;
    }

    public void deliverResponse(NetworkRequest request, NetworkResult kotlinResponce, PostDeliveryTask listener) {
        // The flag is written under the request's own lock so that code synchronizing on that lock
        // sees a consistent value.
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        // The marker is added before the delivery is posted, so it precedes anything the delivery
        // step records.
        request.addMarker("post-response");

        ((HandlerExecutor)payload).execute(new DeliveryRunnable(request, kotlinResponce, listener, 0));
    }

    @Override
    public boolean isEnabled() { return true; }

    @Override
    public boolean onPrevClicked(View view) {
        // The new index is computed from the view passed in, but the change is applied to the
        // provider's pager. It can be -1 on the first page. The method returns true whether or not
        // the page changed.
        int currentItem = ((ViewPager2) view).getCurrentItem();
        int newItem = currentItem - 1;
        ViewPager2 viewPager = ((y5.r_2)payload).u;
        // The page is changed only while user input is enabled on the provider's pager.
        if (viewPager.isUserInputEnabled()) {
            viewPager.setCurrentItem(newItem, true);
        }
        return true;
    }



    /**
     * Send app quality event to Firebase App Quality.
     */
    public void sendSessionEvent(SessionEvent session) {
        // The provider is obtained lazily from the stored LazyProvider on each call rather than
        // kept.
        TransportProvider provider = (TransportProvider) ((LazyProvider)payload).get();
        CharsetName encoding = new CharsetName("json");
        // This holder is passed to the transformer, so serializing the event goes back through
        // this object.
        LayoutConfig transformer = new LayoutConfig(this, 0);
        ((DefaultTransportProvider) provider).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
                .schedule(new TransportEvent(session, EventPriority.DEFAULT, null), new ScheduleCallback(3));
    }

    @Override
    public void onContinueLoadingRequested(LoadingSource source) {
        // The source is cast but not used further; only the period's callback is notified.
        StreamWrapper wrapper = (StreamWrapper) source;
        PreparingPeriod trackState = (PreparingPeriod) payload;
        // Reports the period itself as the changed item, whichever wrapper asked to continue.
        trackState.callback.onItemChanged(trackState);
    }

    public DispatchHolder(Dispatcher d, MultiKindHolder localDateTimeFormatter) {
        kind = 28;
        this.payload = localDateTimeFormatter;
        // The listener is registered from inside the constructor and holds this instance, so the
        // dispatcher may reach it as soon as registration happens.
        d.addListener(new CompletionListener(this, 1));
    }

    public DispatchHolder(int value) {
        kind = value;
        // Kind 4 gets a fresh CompactMap, 5 keeps a null payload, 25 nests a kind 4 holder for
        // header building, 29 picks a node provider by platform level, and any other value gets an
        // empty HashSet.
        switch (kind) {

            case 4:
                payload = CompactMap.create();
                return;

            case 5:
                return;

            case 25:
                payload = new DispatchHolder(4);
                return;

            case 29:
                // API level 26 and above get the newer node provider; earlier levels get the
                // legacy one; both receive this holder.
                if (Build.VERSION.SDK_INT >= 26) {
                    payload = new NodeProviderApi26(this);
                } else {
                    payload = new NodeProviderLegacy(this);
                }
                return;

            default:
                payload = new HashSet();
                return;
        }
    }

    public DispatchHolder(Handler handler) {
        kind = 11;
        // Wraps the handler so deliverResponse can post work to its thread.
        payload = new HandlerExecutor(handler, 0);
    }

    public DispatchHolder(String id, String token, String username, Long expiresInSeconds) {
        kind = 3;
        // Seconds become an absolute time in milliseconds: 3600 seconds at clock value T gives T
        // plus 3,600,000.
        Long expiresAtMs = expiresInSeconds == null ?
                null :
                System.currentTimeMillis() + (expiresInSeconds * 1000);

        // A null lifetime yields a token with a null expiry date.
        Date expiresAt = expiresAtMs != null ? new Date(expiresAtMs) : null;
        // Only the token value and expiry are kept in the payload.
        this.payload = new AccessToken(token, expiresAt);
    }

    public DispatchHolder(int cSeq, String clientVersion, String sessionId) {

        // Delegates to the kind 25 setup first, because addHeader needs the nested map to exist.
        this(25);

        addHeader("User-Agent", clientVersion);
        // The sequence number is stored as text, so cSeq 3 becomes the single value "3" under its
        // canonical key.
        addHeader("CSeq", String.valueOf(cSeq));
        // The session header is added only when an id is given.
        if (sessionId != null) { addHeader("Session", sessionId); }
    }

    public DispatchHolder(ContentInfo info) {
        kind = 24;
        // A null info fails immediately here rather than later in an accessor.
        payload = Objects.requireNonNull(info);
    }

    @Override
    public void onResponse(Object result) {
        // Each kind maps to one screen type in payload; the default branch treats payload as the
        // registration screen.
        switch (kind) {
            case 17:
                QBankResultModel qBankResultModel = (QBankResultModel) new GsonParser(0).parse(result.toString(), QBankResultModel.class);

                // Code 100 with data rebuilds the tabs and pager, code 500 shows the message, and
                // the dialog is dismissed after every code.
                if (qBankResultModel.getResponseCode() == 100)
                {
                    if (qBankResultModel.getData() != null)
                    {
                        AssessmentResultActivity assessmentResultActivity = (AssessmentResultActivity) payload;
                        Data data = qBankResultModel.getData();
                        ((TabLayout)assessmentResultActivity.binding.tabLayout).removeAllTabs();
                        // Each title is a count, a newline and a label; totals 20, 12, 5 and 3
                        // give "20\nAll", "12\nCorrect", "5\nWrong" and "3\nUnattempted".
                        assessmentResultActivity.tabTitles[0] = data.getTotalQuestion() + "\n" + "All";
                        assessmentResultActivity.tabTitles[1] = data.getTotalCorrectQuestion() + "\n" + "Correct";
                        assessmentResultActivity.tabTitles[2] = data.getTotalWrong() + "\n" + "Wrong";
                        assessmentResultActivity.tabTitles[3] = data.getTotalUnattempted() + "\n" + "Unattempted";
                        for (int index = 0; index < assessmentResultActivity.tabTitles.length; index++) {
                            TabLayout.Tab tab = ((TabLayout)assessmentResultActivity.binding.tabLayout).newTab();
                            tab.setId(index);
                            View view = tab.getCustomView();
                            if (view != null) {
                                view.setId(index);
                            }
                            tab.setText(assessmentResultActivity.tabTitles[index]);
                            TabLayout tabLayout = (TabLayout)assessmentResultActivity.binding.tabLayout;
                            // Only the first tab added is selected, because the tab count is zero
                            // only on that iteration.
                            tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
                        }
                        if (data.getResponseData() != null) {
                            if (data.getResponseData().getQuestions() != null) {
                                int count = assessmentResultActivity.tabTitles.length;
                                List<Question> questions = data.getResponseData().getQuestions();
                                TabPagerAdapter pagerAdapter = new TabPagerAdapter(assessmentResultActivity.getSupportFragmentManager());
                                pagerAdapter.firstItems  = new ArrayList<>();
                                pagerAdapter.secondItems = new ArrayList<>();
                                pagerAdapter.thirdItems = new ArrayList<>();
                                pagerAdapter.count = count;
                                pagerAdapter.defaultItems = questions;
                                // Questions are split by flags into correct, attempted but wrong,
                                // and unattempted lists; a question lands in every list whose test
                                // it passes, while the full list backs the default page.
                                for (int i = 0; i < questions.size(); i++) {
                                    Question question = questions.get(i);
                                    if (question.isCorrect()) {
                                        pagerAdapter.firstItems.add(question);
                                    }
                                    if (!question.isCorrect() && question.getIsattempted()) {
                                        pagerAdapter.secondItems.add(question);
                                    }
                                    if (!question.getIsattempted()) {
                                        pagerAdapter.thirdItems.add(question);
                                    }
                                }
                                ((ViewPagerNoSwipe)assessmentResultActivity.binding.viewPager).setAdapter(pagerAdapter);
                                ((TabLayout)assessmentResultActivity.binding.tabLayout).addOnTabSelectedListener(new PageSelectionListener(assessmentResultActivity, 0));
                                ((ViewPagerNoSwipe)assessmentResultActivity.binding.viewPager).setOffscreenPageLimit(count);
                            }
                        }
                    }
                }
                else if (qBankResultModel.getResponseCode() == 500) {
                    ((MaterialTextView)((AssessmentResultActivity)payload).binding.messageText).setText(qBankResultModel.getResponseMessage());
                    ((MaterialTextView)((AssessmentResultActivity)payload).binding.messageText).setVisibility(View.VISIBLE);
                    ((TabLayout)((AssessmentResultActivity)payload).binding.tabLayout).setVisibility(View.INVISIBLE);
                }
                ((AssessmentResultActivity)payload).progressDialog.dismiss();
                break;

            case 18:
                Objects.toString(result);
                ChangePasswordActivity activity12 = (ChangePasswordActivity) payload;
                // The dialog is dismissed before parsing, so it closes whatever the response
                // holds.
                activity12.progressDialog.dismiss();
                OTPResponse otpResponse = new GsonParser(0).parse(result.toString(), OTPResponse.class);
                // Both outcomes show the server's message; only success also clears the three
                // password fields.
                if (otpResponse.getResponseCode() == 100) {
                    ToastUtil.showToast(activity12, otpResponse.getResponseMessage());
                    ((TextInputEditText)activity12.binding.confirmPasswordInput).setText("");
                    ((TextInputEditText)activity12.binding.currentPasswordInput).setText("");
                    ((TextInputEditText)activity12.binding.newPasswordInput).setText("");
                }
                else {
                    ToastUtil.showToast(activity12, otpResponse.getResponseMessage());
                }
                break;

            case 19:
                Objects.toString(result);
                ForgotPasswordActivity activity11 = (ForgotPasswordActivity) payload;
                activity11.dismissProgressDialog();
                PromoCodeResponse promoCodeResponse = (PromoCodeResponse) new GsonParser(0).parse(result.toString(), PromoCodeResponse.class);
                // The server message is shown either way; the email field is cleared only on
                // success.
                if (promoCodeResponse.getResponseCode() == 100) {
                    ToastUtil.showToast(activity11, promoCodeResponse.getResponseMessage());
                    ((TextInputEditText)activity11.binding.emailInput).setText("");
                }
                else {
                    ToastUtil.showToast(activity11, promoCodeResponse.getResponseMessage());
                }
                break;

            case 20:
                LoginActivity activity10 = (LoginActivity) payload;
                activity10.dismissProgressDialog();
                AuthenticationResponse authenticationResponse = (AuthenticationResponse) new GsonParser(0).parse(result.toString(), AuthenticationResponse.class);
                // Login proceeds only with a non-null response, code 100, data present and a
                // non-empty token; any other response leaves the screen as it is.
                if (authenticationResponse != null && authenticationResponse.getResponseCode() == 100
                        && authenticationResponse.getData() != null && !authenticationResponse.getData().getAccessToken().isEmpty()) {
                    MultiKindHolder preferences = activity10.appController.prefsManager;
                    String accessToken = authenticationResponse.getData().getAccessToken();
                    // apply writes the preferences asynchronously, so the token is stored without
                    // blocking before navigation.
                    SharedPreferences.Editor editor = ((SharedPreferences) preferences.primary).edit();
                    editor.putString("user_auth_token", accessToken);
                    editor.apply();
                    activity10.startActivity(new Intent(activity10, DashboardActivity.class).addFlags(268435456));
                    // Finishing the whole task after starting the dashboard means back does not
                    // return to login.
                    activity10.finishAffinity();
                }
                result.toString();
                break;

            case 21:
                Objects.toString(result);
                OTPVerificationActivity activity = (OTPVerificationActivity) payload;
                activity.dismissProgressDialog();
                // Only results whose class is exactly JSONObject are parsed; anything else just
                // closes the dialog.
                if (result != null && result.getClass() == JSONObject.class) {
                    LoginResponse loginResponse = (LoginResponse) new GsonParser(0).parse(result.toString(), LoginResponse.class);
                    if (loginResponse.getResponseCode() == 100) {
                        ToastUtil.showToast(activity, "Registration Successful.");
                        // The raw result text is saved as a whole, before the authentication call
                        // starts.
                        activity.appController.prefsManager.saveSettings(result.toString());
                        Integer profileId = loginResponse.getData().getId();
                        // The dialog is shown again because a second request follows, and its
                        // listener takes over.
                        activity.showProgressDialog();
                        // The new profile id is appended as a query parameter, and
                        // ProfileAuthListener handles the reply.
                        ApiClient.request(0, "https://portal.exam.example/api/exam/Authenticate?profileId=" + profileId, null, null, new ProfileAuthListener(activity, 1));
                    }
                    else if (loginResponse.getResponseCode() == 500) {
                        ToastUtil.showToast(activity, loginResponse.getResponseMessage());
                    }
                }
                break;

            default:
                ((RegisterActivity)payload).dismissProgressDialog();
                UniversityResponse universityResponse = (UniversityResponse) new GsonParser(0).parse(result.toString(), UniversityResponse.class);
                // Names are listed only for a non-null response with code 100 and data present.
                if (universityResponse != null && universityResponse.getResponseCode() == 100 && universityResponse.getData() != null)
                {
                    List<UniversityData> universities = universityResponse.getData();
                    ArrayList<String> stringList = new ArrayList<>();
                    for (UniversityData universityData : universities) {
                        stringList.add(universityData.getName());
                    }
                    // "Other" is always last, so with universities A and B the list is A, B,
                    // Other, and index 2 means Other.
                    stringList.add("Other");
                    ArrayAdapter arrayAdapter = new ArrayAdapter<String>((RegisterActivity)payload, R.layout.item_dropdown, stringList);
                    ((RegisterActivity)payload).binding.universitySpinner.setAdapter(arrayAdapter);
                    ((RegisterActivity)payload).binding.universitySpinner.setOnItemSelectedListener(new UniversitySelectionListener((RegisterActivity)payload, stringList));
                }
        }
    }

    @Override
    public void onFailure(Serializable errorString) {
        // Every branch closes that screen's progress indicator, so a failure never leaves it
        // spinning.
        switch (kind) {
            case 17:
                ((AssessmentResultActivity)payload).progressDialog.dismiss();
                ToastUtil.logDebug(errorString);
                break;

            case 18:
                ((ChangePasswordActivity)payload).progressDialog.dismiss();
                Objects.toString(errorString);
                // Compares the exact class, so subclasses of AuthFailureError do not trigger the
                // redirect.
                if (errorString.getClass() == AuthFailureError.class) {
                    ((ChangePasswordActivity)payload).appController.redirectToLogin();
                }
                break;

            case 19:
                ((ForgotPasswordActivity)payload).dismissProgressDialog();
                Objects.toString(errorString);
                break;

            case 20:
                // Logs the holder itself, not the error value.
                ToastUtil.logDebug(this);
                ((LoginActivity)payload).dismissProgressDialog();
                Objects.toString(errorString);
                break;

            case 21:
                OTPVerificationActivity activity = (OTPVerificationActivity) payload;
                activity.dismissProgressDialog();
                Objects.toString(errorString);
                // The user sees a generic message rather than the error detail.
                ToastUtil.showToast(activity, activity.getString(R.string.error_something_wrong));
                break;

            default:
                ((RegisterActivity)payload).dismissProgressDialog();
                Objects.toString(errorString);
                break;
        }
    }

    @Override
    public String toString() {
        // Only kind 24 gets a custom form, wrapping the content info's own text in braces.
        switch (kind) {
            case 24:
                return "ContentInfoCompat{" + (ContentInfo)payload + "}";

            default:
                return super.toString();
        }
    }

    /** Kind 22: the PDF viewer's download is kept under its file name and shown. */
    @Override
    public void onDownloadSuccess(String absolutePath) {
        PdfViewerActivity activity = (PdfViewerActivity) payload;
        // The kept file is named from the notesUrl extra of the screen's launching intent.
        File kept = activity.getDataFile(URLUtil.guessFileName(activity.getIntent().getStringExtra("notesUrl"), null, null));
        File downloaded = new File(absolutePath);
        // If the rename fails, the viewer opens the file at its downloaded path instead, so the
        // document is still shown.
        if (!downloaded.renameTo(kept)) {
            kept = downloaded;
        }
        ((PdfRendererView) activity.binding.pdfView).initWithFile(kept);
        ((View) activity.binding.progressIndicator).setVisibility(View.GONE);
    }

    /** Kind 22: a failed download says so. */
    @Override
    public void onError(Throwable error) {
        PdfViewerActivity activity = (PdfViewerActivity) payload;
        // The error is logged before the indicator is hidden and the user is told.
        ToastUtil.logError(error);
        ((View) activity.binding.progressIndicator).setVisibility(View.GONE);
        ToastUtil.showToast(activity, activity.getString(R.string.pdf_download_failed));
    }
}
