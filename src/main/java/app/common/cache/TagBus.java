package app.common.cache;

import rx.serialized.b_2;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class TagBus {
    public ConcurrentHashMap<Object, List<b_2>> subjectsByTag = new ConcurrentHashMap<>();

    public TagBus() {
    }

    public static TagBus getInstance() {
        return Holder.getInstance();
    }

    public ConcurrentHashMap<Object, List<b_2>> getSubjects() {
        return subjectsByTag;
    }

    public <T> h.a.q_2<T> observe(Object tag) {
        List<b_2> subjects = subjectsByTag.get(tag);
        if (subjects == null) {
            subjects = new ArrayList<>();
            subjectsByTag.put(tag, subjects);
        }
        b_2<T> subject = PublishSubject.b();
        subjects.add(subject);
        return subject;
    }

    public void unregister(Object tag, h.a.q_2 observable) {
        List<b_2> subjects = subjectsByTag.get(tag);
        if ((subjects != null)) {
            subjects.remove(observable);
            if (subjects.isEmpty()) {
                subjectsByTag.remove(tag);
            }
        }
    }

    public void post(Object tag, Object content) {
        if (subjectsByTag.isEmpty()) {
            return;
        }
        List<b_2> subjects = subjectsByTag.get(tag);
        if (subjects == null || subjects.isEmpty()) {
            return;
        }
        for (b_2 subject : subjects) {
            subject.onNext(content);
        }
    }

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
