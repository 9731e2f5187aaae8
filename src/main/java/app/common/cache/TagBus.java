/*
 * Tag-keyed event bus. Each observe call creates a new PublishSubject and appends it to the list
 * for its tag, post sends content to every subject under a tag, and unregister removes one
 * subject, dropping the tag once its list is empty. A concurrent map and copy-on-write lists let
 * threads observe, post and unregister at the same time.
 */
package app.common.cache;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TagBus {
    /**
     * Tag to subscriber list. Lists are copy-on-write, so a post in progress iterates a snapshot
     * that additions and removals do not disturb.
     */
    public ConcurrentHashMap<Object, List<Subject>> subjectsByTag = new ConcurrentHashMap<>();

    public TagBus() {
    }

    public static TagBus getInstance() {
        return Holder.getInstance();
    }

    public ConcurrentHashMap<Object, List<Subject>> getSubjects() {
        return subjectsByTag;
    }

    public <T> Observable<T> observe(Object tag) {
        List<Subject> subjects = subjectsByTag.get(tag);
        if (subjects == null) {
            subjects = new CopyOnWriteArrayList<>();
            // If two threads observe a new tag at once, putIfAbsent keeps one list, and the other
            // thread adopts it so neither subject is lost.
            List<Subject> existing = subjectsByTag.putIfAbsent(tag, subjects);
            if (existing != null) {
                subjects = existing;
            }
        }
        // A fresh subject for each call; it gets only content posted after this point.
        Subject<T> subject = PublishSubject.create();
        subjects.add(subject);
        return subject;
    }

    /**
     * The observable must be the object observe returned, because removal matches that exact
     * subject by equality.
     */
    public void unregister(Object tag, Observable observable) {
        List<Subject> subjects = subjectsByTag.get(tag);
        if ((subjects != null)) {
            subjects.remove(observable);
            if (subjects.isEmpty()) {
                subjectsByTag.remove(tag);
            }
        }
    }

    public void post(Object tag, Object content) {
        // Fast exit when nothing is registered under any tag.
        if (subjectsByTag.isEmpty()) {
            return;
        }
        List<Subject> subjects = subjectsByTag.get(tag);
        if (subjects == null || subjects.isEmpty()) {
            return;
        }
        // Delivers in registration order, on the posting thread.
        for (Subject subject : subjects) {
            subject.onNext(content);
        }
    }

    /**
     * Drops every tag; subjects already handed out no longer receive posts and are not completed.
     */
    public void clear() {
        subjectsByTag.clear();
    }

    private static class Holder {
        public static TagBus INSTANCE = new TagBus();

        public static TagBus getInstance() {
            return INSTANCE;
        }
    }
}
