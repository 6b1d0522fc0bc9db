/*
 * Keeps three LiveData lists of hard-coded sample data for the idea screens: the user's own books,
 * ideas with their comment threads, and the same ideas without comments. Each list is a private
 * MutableLiveData returned unchanged by its getter, so an observer can attach before or after the
 * matching load call. Nothing is loaded when the view model is created, so each list stays without
 * a value until its load method is called. Every load builds fresh bean instances and assigns them
 * through value, which must happen on the main thread.
 */
package com.ixvirex.mjpet.book.idea

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixvirex.mjpet.book.idea.bean.CommentChildListBean
import com.ixvirex.mjpet.book.idea.bean.IdeaListBean
import com.ixvirex.mjpet.book.idea.bean.MyIdeaListBean

class IdeaViewModel : ViewModel() {

    /**
     * Backing store for the user's book list; the getter hands out this same mutable instance on
     * every call.
     */
    private val myIdeaList=MutableLiveData<List<MyIdeaListBean>>()

    /**
     * Returns the holder itself rather than a snapshot, so observers see each later call to
     * loadMyIdeas.
     */
    fun getMyIdeaList():MutableLiveData<List<MyIdeaListBean>>{
        return myIdeaList
    }

    // Publishes a fixed sample list
    fun loadMyIdeas(){
        val list=ArrayList<MyIdeaListBean>()
        val bean1=MyIdeaListBean()
        bean1.bookName="西游记"
        bean1.bookAuthor="吴承恩"
        bean1.bookCommentNum=4
        val bean2=MyIdeaListBean()
        bean2.bookName="水浒传"
        bean2.bookAuthor="施耐庵"
        bean2.bookCommentNum=2
        list.add(bean1)
        list.add(bean2)

        // Assigning value replaces the whole list and notifies active observers; calling
        // loadMyIdeas again publishes new, equal-looking beans.
        myIdeaList.value=list
    }

    /**
     * Backing store for ideas that carry comment children, shown by the nested comment adapter.
     */
    private val ideaList=MutableLiveData<List<IdeaListBean>>()

    fun getIdeaList():MutableLiveData<List<IdeaListBean>>{
        return ideaList
    }

    // Publishes a fixed sample list, each idea with its comments
    fun loadIdeas(){
        val list=ArrayList<IdeaListBean>()
        val bean1=IdeaListBean()
        bean1.ideaPhoto="https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fup.enterdesk.com%2Fedpic_source%2F95%2Fe2%2F09%2F95e20960f6bcb6d444dfa59d142e9300.jpg&refer=http%3A%2F%2Fup.enterdesk.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1654413740&t=a2bc12639ff1afa3e6309134abf7b096"
        bean1.ideaName="张三"
        bean1.ideaContent="这本书针不错！"
        // The time is kept as a string and passed to DateUtils2.formatRelativeTime by the
        // adapters.
        bean1.ideaTime="1651826104000"
        // commentNum is set separately from the children added below: here it is 5 while two
        // children are attached, and the adapters display commentNum.
        bean1.commentNum=5
        bean1.likeNum=10
        bean1.isLike  =true

        // commentName is left unset, so it keeps the bean's default; CommentChildAdapter hides the
        // commenter row when that name is empty.
        val bean2=CommentChildListBean()
        bean2.content="啊对对对！"
        bean2.replyName="王五"

        // ideaName and commentName differ here, so CommentChildAdapter shows the commenter but
        // keeps the author tag hidden.
        val bean3=CommentChildListBean()
        bean3.ideaName="张三"
        bean3.content="楼上说的对！"
        bean3.commentName="李四"
        bean3.replyName="王五"

        bean1.commentChildList.add(bean2)
        bean1.commentChildList.add(bean3)

        val bean4=IdeaListBean()
        bean4.ideaPhoto="https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fup.enterdesk.com%2Fedpic_source%2Fc0%2F8e%2F28%2Fc08e28eb52da5a2b5b451ad6272a8197.jpg&refer=http%3A%2F%2Fup.enterdesk.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1654413740&t=d618178f0803cd40a67ba85afa3eb730"
        bean4.ideaName="李四"
        bean4.ideaContent="一开始我是拒绝的..."
        bean4.ideaTime="1651739704000"
        bean4.commentNum=3
        bean4.likeNum=13
        bean4.isLike  =false

        val bean5=CommentChildListBean()
        bean5.content="芝麻开门~"
        bean5.replyName="王五"

        // ideaName equals commentName, so this is the one sample child that shows the author tag.
        val bean6=CommentChildListBean()
        bean6.ideaName="李四"
        bean6.content="你说啥就是啥！"
        bean6.commentName="李四"
        bean6.replyName="王五"

        val bean7=CommentChildListBean()
        bean7.content="楼上说的对！"
        bean7.replyName="刘七"

        bean4.commentChildList.add(bean5)
        bean4.commentChildList.add(bean6)
        bean4.commentChildList.add(bean7)

        // List order sets display order: the first idea is listed first.
        list.add(bean1)
        list.add(bean4)
        ideaList.value=list
    }

    /**
     * Same ideas as ideaList but with no comment children attached.
     */
    private val otherIdeaList=MutableLiveData<List<IdeaListBean>>()

    fun getOtherIdeaList():MutableLiveData<List<IdeaListBean>>{
        return otherIdeaList
    }

    // Publishes a fixed sample list without comments
    fun loadOtherIdeas(){
        // commentChildList is never added to here, so it stays as the bean starts and the
        // adapters' comment container follows that size.
        val list=ArrayList<IdeaListBean>()
        val bean1=IdeaListBean()
        bean1.ideaPhoto="https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fup.enterdesk.com%2Fedpic_source%2F95%2Fe2%2F09%2F95e20960f6bcb6d444dfa59d142e9300.jpg&refer=http%3A%2F%2Fup.enterdesk.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1654413740&t=a2bc12639ff1afa3e6309134abf7b096"
        bean1.ideaName="张三"
        bean1.ideaContent="这本书针不错！"
        bean1.ideaTime="1651826104000"
        bean1.commentNum=5
        bean1.likeNum=10
        bean1.isLike  =true

        val bean4=IdeaListBean()
        bean4.ideaPhoto="https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fup.enterdesk.com%2Fedpic_source%2Fc0%2F8e%2F28%2Fc08e28eb52da5a2b5b451ad6272a8197.jpg&refer=http%3A%2F%2Fup.enterdesk.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1654413740&t=d618178f0803cd40a67ba85afa3eb730"
        bean4.ideaName="李四"
        bean4.ideaContent="一开始我是拒绝的..."
        bean4.ideaTime="1651739704000"
        bean4.commentNum=3
        bean4.likeNum=13
        bean4.isLike  =false

        list.add(bean1)
        list.add(bean4)
        otherIdeaList.value=list
    }


}
