/*
 * Each test builds one component directly. Robolectric supplies the context, the activities and a
 * main looper that the tests idle to run posted work. The tests do not depend on each other.
 * adRequestKeepsTheGlobalRatingAndTags writes a process-wide singleton and clears it in finally,
 * so later tests get a fresh one. The edifact helper runs the encoder over a message and prints
 * its codewords as decimal numbers separated by spaces.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import com.google.android.material.internal.NavigationMenuItemView;
import com.onesignal.OSSubscriptionState;

import java.io.StringReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The UI and media library copies: the bottom-sheet base the app's sheets extend, and rules of the
 * audio, H.264, ID3, DataMatrix EDIFACT, bidi-text, calendar-title and navigation-item-click copies, the
 * ad media view, ad request, server response, fingerprint and TLS socket copies, and the push
 * subscription change.
 */
@RunWith(RobolectricTestRunner.class)
public class UiMediaCopiesTest {

    @Test
    public void themedDialogFragmentShowsABottomSheetAndDismissesIt() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // commit the show.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ThemedDialogFragment sheet = new ThemedDialogFragment();
        sheet.show(activity.getSupportFragmentManager(), "sheet");
        // show commits its transaction asynchronously; idling the main looper runs that
        // transaction, so getDialog is set.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.getDialog() instanceof ThemedDialog);
        ThemedDialog dialog = (ThemedDialog) sheet.getDialog();
        assertTrue(dialog.isShowing());

        sheet.dismissDialog();
        // The dismissal is posted too, so the looper is idled again before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void channelMapReordersSixteenBitFramesAndRefusesOtherEncodings() throws Exception {
        ChannelMapAudioProcessor processor = new ChannelMapAudioProcessor();
        processor.channelMap = new int[] {1, 0};
        // The arguments are sample rate, channel count and encoding, where 2 is Android's 16-bit
        // PCM code and 3 its 8-bit one; true means the settings changed.
        assertTrue(processor.configure(44100, 2, 2));
        assertTrue(processor.isActive());
        // Two frames of two 16-bit samples, (1, 2) and (3, 4); the map {1, 0} swaps each frame's
        // samples, giving (2, 1) and (4, 3).
        ByteBuffer in = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder());
        in.putShort((short) 1).putShort((short) 2).putShort((short) 3).putShort((short) 4).flip();
        processor.queueInput(in);
        ByteBuffer out = processor.getOutput();
        assertEquals(2, out.getShort());
        assertEquals(1, out.getShort());
        assertEquals(4, out.getShort());
        assertEquals(3, out.getShort());
        // Once the output has been taken, the next call returns the shared EMPTY_BUFFER.
        assertEquals(AudioStage.EMPTY_BUFFER, processor.getOutput());
        // same map and format again: nothing to reconfigure
        assertFalse(processor.configure(44100, 2, 2));
        // 8-bit input, or a map naming a channel the input lacks
        assertThrows(UnsupportedFormatException.class, () -> processor.configure(44100, 2, 3));
        // {2} asks for channel index 2, but an input with 2 channels only has indexes 0 and 1.
        processor.channelMap = new int[] {2};
        assertThrows(UnsupportedFormatException.class, () -> processor.configure(44100, 2, 2));
    }

    @Test
    public void spsGivesTheCroppedFrameSize() {
        // Baseline SPS: 20x15 macroblocks, frame_mbs_only, bottom crop 4 (x2 rows for 4:2:0), no VUI.
        byte[] sps = {(byte) 0x67, (byte) 0x42, (byte) 0xc0, (byte) 0x1e, (byte) 0xf4, (byte) 0x0a,
                (byte) 0x0f, (byte) 0xfc, (byte) 0xa8};
        // The width is 20 macroblocks * 16 = 320; the height is 15 * 16 = 240 less the crop of 4 *
        // 2 = 8 rows, giving 232.
        ViewConfig config = NalUnitParser.parseSps(sps, 0, sps.length);
        assertEquals(320, config.width);
        assertEquals(232, config.height);
        assertTrue(config.frameMbsOnlyFlag);
        assertEquals(4, config.frameNumLength);
        assertEquals(0, config.picOrderCountType);
        assertEquals(4, config.picOrderCntLsbLength);
        assertEquals(1.0f, config.pixelWidthAspectRatio, 0f);
    }

    @Test
    public void edifactPacksFourCharactersIntoThreeCodewordsAndKeepsAShortTailWhenRoomRemains() {
        // Worked: EDIFACT keeps the low 6 bits of each character, so A to G are 1 to 7; ABCD gives
        // 000001 000010 000011 000100, regrouped into the bytes 4, 32, 196, and EFG with the
        // unlatch value 31 gives 20, 97, 223. A with 31, padded with zeros, gives 5 and 240.
        assertEquals("4 32 196 20 97 223", edifact("ABCDEFG"));
        // "A" plus the end marker: two codewords, written because the smallest symbol has 3 places
        assertEquals("5 240", edifact("A"));
    }

    private static String edifact(String message) {
        EncoderContext context = new EncoderContext(message);
        new Base64Decoder().encode(context);
        StringBuilder codewords = new StringBuilder();
        for (int i = 0; i < context.codewords.length(); i++) {
            codewords.append(i == 0 ? "" : " ").append((int) context.codewords.charAt(i));
        }
        assertEquals(0, context.newEncoding);
        return codewords.toString();
    }

    @Test
    public void rightToLeftTextInALeftToRightContextIsEmbeddedAndMarked() {
        TextDirectionHelper ltr = TextDirectionHelper.ltrInstance;
        String hebrew = "\u05e9\u05dc\u05d5\u05dd";
        // Hebrew is strongly right-to-left, so it is wrapped in U+202B and U+202C (embedding and
        // pop) and flanked by U+200E marks, so the surrounding left-to-right text keeps its order.
        assertEquals("\u200e\u202b" + hebrew + "\u202c\u200e",
                ltr.unicodeWrap(hebrew, TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR, true).toString());
        assertEquals("abc", ltr.unicodeWrap("abc", TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR, true).toString());
    }

    @Test
    public void id3CommentFrameComesBackFromAParcelAsWritten() {
        CommentFrame frame = new CommentFrame("eng", "lyrics", "la la");
        Parcel parcel = Parcel.obtain();
        frame.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CommentFrame read = CommentFrame.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("eng", read.language);
        assertEquals("lyrics", read.description);
        assertEquals("la la", read.text);
    }

    @Test
    public void calendarTitleShowsTheFirstMonthWhenAskedToAnimate() {
        TextView title = new TextView(RuntimeEnvironment.getApplication());
        AnimatedTextSwitcher switcher = new AnimatedTextSwitcher(title);
        switcher.textProvider = day -> day.month + "/" + day.year;
        // The provider is replaced so that the expected title is simply month/year, here 5/2024.
        switcher.showText(0, new CalendarDay(2024, 5, 1), true);
        assertEquals("5/2024", title.getText().toString());
    }

    @Test
    public void adMediaViewHandsItsScaleTypeToTheDelegate() {
        Object[] sent = new Object[1];
        MediaContainerView view = new MediaContainerView(RuntimeEnvironment.getApplication());
        view.imageScaleTypeListener = new ScaleTypeSetter(new MediaViewDelegate() {
            @Override
            public void setMediaViewImageScaleType(ObjectWrapper scaleType) {
                // The delegate receives the scale type wrapped; unwrapping it shows that the
                // original enum value was passed through.
                sent[0] = ObjectWrapper2.unwrap(scaleType);
            }
        });
        view.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        assertEquals(ImageView.ScaleType.CENTER_CROP, sent[0]);
    }

    @Test
    public void adRequestKeepsTheGlobalRatingAndTags() {
        // The built request is expected to take 1 as taggedForChild, 0 as taggedForUnderAge and PG
        // as maxRating from this global config, since the request itself sets none of them.
        SettingsHolder3.getInstance().requestConfig = new AdNetworkList(1, 0, "PG", new ArrayList<>(), null);
        try {
            AdRequest3 built = AdRequestBuilder.buildAdRequest(RuntimeEnvironment.getApplication(),
                    new AdRequest4(new AdRequestParts()));
            assertEquals("PG", built.maxRating);
            assertEquals(1, built.taggedForChild);
            assertEquals(0, built.taggedForUnderAge);
        } finally {
            SettingsHolder3.instance = null;
        }
    }

    @Test
    public void navigationItemIsCheckedOnlyWhenItsListenerAcceptsIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MenuPresenter2 presenter = new MenuPresenter2();
        presenter.menuBuilder = new MenuBuilder(activity);
        presenter.menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                // Only item 1 is accepted, and this return value decides whether the click checks
                // the item.
                return item.getItemId() == 1;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        NavigationMenuItemView view = new NavigationMenuItemView(activity);
        for (int id = 1; id <= 2; id++) {
            MenuItemImpl item = (MenuItemImpl) presenter.menuBuilder.add(0, id, 0, "Item").setCheckable(true);
            // initialize binds the item to the view, so the click listener finds the item through
            // the view it is given.
            view.initialize(item, 0);
            new MenuItemClickListener(presenter).onClick(view);
            assertEquals(id == 1, item.isChecked());
        }
    }

    @Test
    public void adServerResponseSkipsTopLevelFieldsItDoesNotRead() throws Exception {
        // version and debug are skipped, debug together with its nested object and array; only
        // actions is read.
        ServerResponse response = ServerResponse.parse(new StringReader(
                "{\"version\":2,\"actions\":[{\"name\":\"refresh\"}],\"debug\":{\"trace\":[1]}}"));
        assertEquals(1, response.actions.size());
        assertEquals("refresh", response.actions.get(0).name);
    }

    @Test
    public void sevenTokenLineFingerprintsLikeItsTwoSixTokenKgramsAsLines() {
        WinnowingFingerprinter fingerprinter = new WinnowingFingerprinter(1);
        // A window of 6 tokens over the 7-token line gives exactly z b c d e f and b c d e f a,
        // the two lines of the other input, so both fingerprints must match.
        assertEquals(fingerprinter.fingerprint(new ArrayList<>(Arrays.asList("z b c d e f", "b c d e f a"))),
                fingerprinter.fingerprint(new ArrayList<>(Arrays.asList("z b c d e f a"))));
    }

    @Test
    public void tlsFactoryWithoutItsOwnContextKeepsTheGivenSocketAndLocalAddress() throws Exception {
        TlsSocketFactory factory = new TlsSocketFactory(RuntimeEnvironment.getApplication());
        // With no context of its own, the factory must hand back the tunnel socket it was given,
        // and it must bind the other socket to the requested local port.
        factory.sslContext = null; // as when the TLS context could not be set up
        InetAddress loopback = InetAddress.getLoopbackAddress();
        int localPort;
        try (ServerSocket free = new ServerSocket(0, 1, loopback)) {
            localPort = free.getLocalPort();
        }
        try (ServerSocket server = new ServerSocket(0, 4, loopback);
             Socket tunnel = new Socket(loopback, server.getLocalPort());
             Socket layered = factory.createSocket(tunnel, "localhost", server.getLocalPort(), true);
             Socket bound = factory.createSocket(loopback.getHostAddress(), server.getLocalPort(), loopback, localPort)) {
            assertEquals(tunnel.getLocalPort(), layered.getLocalPort());
            assertEquals(localPort, bound.getLocalPort());
        }
    }

    @Test
    public void subscriptionChangeNamesBothStates() throws Exception {
        SubscriptionStatePair change = new SubscriptionStatePair();
        change.first = new OSSubscriptionState();
        change.first.subscribed = true;
        change.second = new OSSubscriptionState();
        org.json.JSONObject json = new org.json.JSONObject(change.toString());
        // The first state, the subscribed one, is reported under to, and the second under from.
        assertTrue(json.getJSONObject("to").getBoolean("isSubscribed"));
        assertFalse(json.getJSONObject("from").getBoolean("isSubscribed"));
    }
}
