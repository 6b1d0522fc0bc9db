package com.ixvirex.mjpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixvirex.mjpet.book.idea.BookIdeaListActivity;
import com.ixvirex.mjpet.book.idea.CommentListActivity;
import com.ixvirex.mjpet.book.idea.MyIdeaListActivity;
import com.ixvirex.mjpet.book.idea.ReleaseIdeaActivity;
import com.rlxs.android.reader.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/**
 * The book ideas (想法) from the mine tab's 书评 row: my ideas by book, a book's ideas with their
 * comments and likes, an idea's detail and the page that writes a reply; a book's idea list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class IdeasTest {

    /** An idea of 李四's that he has not liked. */
    private static final String IDEA = "一开始我是拒绝的...";

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Before
    public void signedOut() {
        UserSteps.signedOut();
    }

    /** Taps the like of the idea's row and gives the icon the row then shows. */
    private static int like(Activity screen) {
        // Finds the like icon in the row that shows IDEA, not in the first row with one.
        AppHost.near(screen, IDEA, R.id.iv_like).performClick();
        AppHost.awaitLoaded(screen);
        return icon(screen);
    }

    private static int icon(Activity screen) {
        ImageView like = (ImageView) AppHost.near(screen, IDEA, R.id.iv_like);
        // The resource the drawable was created from, so it can be compared with R.drawable ids.
        return shadowOf(like.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void myIdeasLeadToABooksIdeasTheirCommentsAndAReply() {
        Activity main = UserSteps.openMain();
        AppHost.tap(main, "我的");
        AppHost.awaitLoaded(main);
        Activity mine = AppHost.open(main, R.id.idea_layout);
        assertTrue(AppHost.texts(mine).containsAll(Arrays.asList("西游记", "4 条书评", "水浒传", "2 条书评")));

        Activity ideas = AppHost.open(mine, "西游记");
        assertTrue(ideas instanceof MyIdeaListActivity);
        assertTrue(AppHost.texts(ideas).containsAll(Arrays.asList("《西游记》想法详情",
                "张三", "这本书针不错！", "啊对对对！", "李四", IDEA, "芝麻开门~")));
        assertEquals(R.drawable.idea_ic_dianzan_normal, icon(ideas));
        assertEquals(R.drawable.idea_ic_dianzan_pressed, like(ideas));
        // A second tap undoes the like.
        assertEquals(R.drawable.idea_ic_dianzan_normal, like(ideas));

        // The detail's list has a header above the ideas: a like still changes its own row.
        Activity detail = AppHost.open(ideas, IDEA);
        assertTrue(detail instanceof CommentListActivity);
        assertTrue(AppHost.texts(detail).containsAll(Arrays.asList("详情", "张三", IDEA, "写回复…")));
        // The two taps above left the idea unliked, so a single tap shows it as liked.
        assertEquals(R.drawable.idea_ic_dianzan_pressed, like(detail));

        Activity reply = AppHost.open(detail, "写回复…");
        assertTrue(reply instanceof ReleaseIdeaActivity);
        EditText content = reply.findViewById(R.id.et_content);
        content.setText("好书");
        // The counter reads characters typed out of 3000: "好书" gives 2/3000.
        assertTrue(AppHost.texts(reply).contains("2/3000"));
        StringBuilder longText = new StringBuilder();
        // 3001 characters, one over the limit; the counter stops at 3000.
        for (int i = 0; i < 3001; i++) {
            longText.append('字');
        }
        content.setText(longText);
        assertTrue(AppHost.texts(reply).contains("3000/3000"));
    }

    @Test
    public void aBooksIdeaListLikesInItsOwnRowAndOpensThePublishPage() {
        // Nothing in the app opens this screen: it is started as the system would.
        Activity ideas = Robolectric.buildActivity(BookIdeaListActivity.class).setup().get();
        AppHost.awaitLoaded(ideas);
        assertTrue(AppHost.texts(ideas).containsAll(Arrays.asList("张三", "这本书针不错！", "李四", IDEA)));
        assertEquals(R.drawable.idea_ic_dianzan_normal, icon(ideas));
        assertEquals(R.drawable.idea_ic_dianzan_pressed, like(ideas));
        assertTrue(AppHost.open(ideas, R.id.tv_release) instanceof ReleaseIdeaActivity);
    }
}
