package com.ixvirex.mjpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.Parcelable;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.baidu.searchbox.discovery.novel.tab.NovelCommonWebTab;
import com.baidu.searchbox.discovery.novel.tab.NovelTab;
import com.baidu.searchbox.novelcoreinterface.NovelSettings;
import com.baidu.searchbox.reader.ReaderPluginApi;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Collections;

import app.core.reader.api.ReadProgress;
import app.core.reader.api.ReaderBaseActivity;
import app.core.reader.api.ReaderMethodDispatcher;
import app.core.reader.config.ReaderSettings;
import app.core.reader.config.bridge.FontScaleBridge;
import app.core.reader.jsbridge.JsRequest;
import app.novel.core.event.EventBusManager;
import app.novel.core.home.ui.event.ReadFlowUploadEvent;
import app.novel.core.home.ui.event.ReadFlowUploadHandler;
import app.novel.core.home.ui.event.SyncCompleteEvent;
import app.novel.core.home.ui.tab.BookShelfChangeEvent;
import app.novel.core.home.ui.tab.BookShelfEvent;
import app.novel.tab.top.BookShelfTabFragment;
import app.novel.tab.top.CommonWebTabFragment;
import app.novel.tab.top.EmptyTabFragment;
import app.novel.tab.top.TabRegistry;
import app.ui.seekbar.SeekBarView;
import app.ui.seekbar.TickSeekBarRenderer;

/**
 * The embedded novel SDK's home tabs, the reader menu's font-size bar with the web pages' font bridge, and
 * the reader's plug-in dispatch and progress record, run as the SDK's missing host would (see NovelHost).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class NovelSdkPartsTest {

    private ReaderBaseActivity reader;
    private FrameLayout page;

    @Before
    public void attach() {
        NovelHost.attach();
        ReaderSettings.fontSizeIndex = 1;
        NovelSettings.setReaderEnabled(false);
        reader = Robolectric.buildActivity(ReaderBaseActivity.class).setup().get();
        page = new FrameLayout(reader);
        reader.setContentView(page);
    }

    @After
    public void dayMode() {
        NovelSettings.setReaderEnabled(false);
    }

    @Test
    public void theBookshelfTabShowsTheShelfWithItsEventHandlersUntilItCloses() {
        BookShelfTabFragment shelf = new BookShelfTabFragment();
        NovelHost.start(shelf, reader, page);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("书架频道"), AppHost.texts(reader));
        assertTrue(shelf.bookShelfTab.shown);
        assertTrue(TabRegistry.getInstance().fragments.contains(shelf));
        EventBusManager events = EventBusManager.getInstance();
        assertEquals(Arrays.asList(BookShelfEvent.class, BookShelfChangeEvent.class),
                Arrays.asList(events.handlers.get(shelf).keySet().toArray()));
        assertSame(shelf.bookShelfTab, ((ReadFlowUploadHandler) events.handlers.get("upload_readflow_event")
                .get(ReadFlowUploadEvent.class)).tab);
        assertTrue(events.handlers.get("sync_complete_event").containsKey(SyncCompleteEvent.class));

        NovelHost.stop(shelf);
        assertNull(events.handlers.get(shelf));
        assertFalse(events.handlers.containsKey("upload_readflow_event") || events.handlers.containsKey("sync_complete_event"));
        assertFalse(TabRegistry.getInstance().fragments.contains(shelf));
        assertFalse(shelf.bookShelfTab.i());
    }

    @Test
    public void theWebTabTakesTheDefaultParamsAndFollowsItsFragmentAndTheEmptyTabShowsTheContentLayout() {
        CommonWebTabFragment web = new CommonWebTabFragment();
        NovelHost.start(web, reader, page);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("网页频道"), AppHost.texts(reader));
        NovelTab tab = web.tab;
        assertSame(TabRegistry.getInstance().getDefaultParams(), ((NovelCommonWebTab) tab).params);
        assertTrue(tab.resumed);
        assertFalse(tab.night);

        web.onPause();
        assertFalse(tab.resumed);
        NovelSettings.setReaderEnabled(true);
        web.onResume();
        assertTrue(tab.resumed);
        assertTrue(tab.night);
        NovelHost.stop(web);
        assertNull(web.tab);
        assertFalse(tab.i());
        assertFalse(TabRegistry.getInstance().fragments.contains(web));
        page.removeAllViews();

        EmptyTabFragment empty = new EmptyTabFragment();
        empty.contentLayoutId = com.rlxs.android.reader.R.layout.empty_no_record;
        NovelHost.start(empty, reader, page);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("暂无记录"), AppHost.texts(reader));
    }

    private SeekBarView fontSizeBar() {
        SeekBarView bar = NovelHost.fontSizeBar(reader);
        page.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 144));
        shadowOf(Looper.getMainLooper()).idle();
        return bar;
    }

    private static int colourAt(SeekBarView bar, float x, float y) {
        Bitmap bitmap = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        return bitmap.getPixel(Math.round(x), Math.round(y));
    }

    @Test
    public void theFontSizeBarMovesToTheTickItIsDraggedToAndWebPagesGetItsScale() throws Exception {
        SeekBarView bar = fontSizeBar();
        TickSeekBarRenderer renderer = (TickSeekBarRenderer) bar.renderer;
        JSONObject answer = NovelHost.askFont(reader, "getFontScale").getJSONObject("data");
        assertEquals(2, answer.getInt("fontsize"));
        assertEquals(1.0, answer.getDouble("fontscale"), 0.001);

        NovelHost.drag(bar, NovelHost.tickX(bar, 1), NovelHost.tickX(bar, 3) - 30);
        assertEquals(3, renderer.currentIndex);
        assertEquals(3, ReaderSettings.getFontSizeIndex());
        answer = NovelHost.askFont(reader, "getFontScale").getJSONObject("data");
        assertEquals(4, answer.getInt("fontsize"));
        assertEquals(1.24, answer.getDouble("fontscale"), 0.001);
        // The thumb is drawn on 特大's tick; the bar shows through at 中's.
        float y = renderer.getBarCenterY() - renderer.getThumbHalfHeight() + 3;
        assertEquals(Color.WHITE, colourAt(bar, NovelHost.tickX(bar, 3), y));
        assertEquals(renderer.barBgColor, colourAt(bar, NovelHost.tickX(bar, 1), y));

        // The tick is kept with the screen's state.
        SparseArray<Parcelable> saved = new SparseArray<>();
        bar.saveHierarchyState(saved);
        SeekBarView restored = new SeekBarView(reader, new TickSeekBarRenderer());
        restored.setId(bar.getId());
        restored.restoreHierarchyState(saved);
        assertEquals(3, restored.renderer.currentIndex);
    }

    @Test
    public void theFontSizeBarSnapsToTheNearestTickPullsInItsEndsAndIgnoresAFingerOutOfReach() {
        SeekBarView bar = fontSizeBar();
        float spacing = bar.renderer.getTickSpacing();
        NovelHost.drag(bar, NovelHost.tickX(bar, 1), NovelHost.tickX(bar, 2) + spacing * 0.4f);
        assertEquals(2, bar.renderer.currentIndex);
        NovelHost.drag(bar, NovelHost.tickX(bar, 2), NovelHost.tickX(bar, 0) + spacing * 0.6f);
        assertEquals(1, bar.renderer.currentIndex);
        // Past an end but within the bar's margin: that end.
        NovelHost.drag(bar, NovelHost.tickX(bar, 1), NovelHost.tickX(bar, 0) - 10);
        assertEquals(0, bar.renderer.currentIndex);
        // A finger beyond the bar's reach leaves the thumb where it was.
        NovelHost.drag(bar, NovelHost.tickX(bar, 0), bar.getWidth() - 2);
        assertEquals(0, bar.renderer.currentIndex);
        assertEquals(0, ReaderSettings.getFontSizeIndex());
    }

    @Test
    public void theFontBridgeRefusesARequestWithoutContextOrActionAnswersAChecksOnlyAndFallsBackOnAnUnknownSize() throws Exception {
        FontScaleBridge bridge = new FontScaleBridge();
        JsRequest request = new JsRequest("getFontScale");
        assertFalse(bridge.handle(null, request, null));
        assertEquals(1001, request.result.getInt("status"));
        request = new JsRequest("");
        assertFalse(bridge.handle(reader, request, null));
        assertEquals(201, request.result.getInt("status"));
        request = new JsRequest("getFontScale");
        request.checkOnly = true;
        assertTrue(bridge.handle(reader, request, result -> { throw new AssertionError("answered " + result); }));
        assertNull(request.result);
        assertNull(NovelHost.askFont(reader, "setFontScale"));

        ReaderSettings.fontSizeIndex = 4;
        JSONObject answer = NovelHost.askFont(reader, "getFontScale").getJSONObject("data");
        assertEquals(5, answer.getInt("fontsize"));
        assertEquals(1.0, answer.getDouble("fontscale"), 0.001);
    }

    @Test
    public void theDispatcherCallsThePluginApiByNameAndAProgressRecordSurvivesItsJsonRoundTrip() throws Exception {
        ReaderMethodDispatcher dispatcher = new ReaderMethodDispatcher();
        assertEquals(ReaderPluginApi.getInstance().toString(), dispatcher.invokeMethod("TOSTRING"));
        assertEquals("toString", dispatcher.methodCache.get("TOSTRING").getName());
        assertEquals(Boolean.TRUE, dispatcher.invokeMethod("Equals", ReaderPluginApi.getInstance()));
        assertNull(dispatcher.invokeMethod("Equals"));
        assertNull(dispatcher.invokeMethod("openBook"));
        assertNull(dispatcher.invokeMethod(""));

        ReadProgress progress = ReadProgress.fromJson("{\"id\":\"b9\",\"type\":1,\"display_name\":\"星河\",\"chapter_index\":4,"
                + "\"chapter_id\":\"c5\",\"percentage\":37.5,\"goto_last\":1,\"ReadMode\":1,\"OldReadPositionType\":2,"
                + "\"shelf_note\":\"kept\"}");
        progress.chapterIndex = 5;
        ReadProgress back = ReadProgress.fromJson(progress.toJson().toString());
        assertEquals(Arrays.asList("b9", "星河", "c5"), Arrays.asList(back.bookId, back.displayName, back.chapterId));
        assertEquals(Arrays.asList(1, 5, 1, 2),
                Arrays.asList(back.type, back.chapterIndex, back.readMode, back.oldReadPositionType));
        assertEquals(37.5f, back.percentage, 0.001f);
        assertTrue(back.gotoLast);
        assertEquals("kept", back.toJson().getString("shelf_note"));
    }

    @Test
    public void aProgressRecordNeedsAnIdAndAKnownTypeAndUnsetFieldsKeepTheStoredValues() throws Exception {
        assertNull(ReadProgress.fromJson("{\"type\":1}"));
        assertNull(ReadProgress.fromJson("{\"id\":\"\",\"type\":1}"));
        assertNull(ReadProgress.fromJson("{\"id\":\"b9\",\"type\":5}"));
        assertNull(ReadProgress.fromJson("{\"id\":\"b9\""));

        ReadProgress progress = new ReadProgress("b9", null, -1, -1, null, -1f, null,
                "{\"id\":\"b9\",\"type\":2,\"chapter_index\":7,\"percentage\":80}");
        JSONObject json = progress.toJson();
        assertEquals(2, json.getInt("type"));
        assertEquals(7, json.getInt("chapter_index"));
        assertEquals(80.0, json.getDouble("percentage"), 0.001);
    }
}
