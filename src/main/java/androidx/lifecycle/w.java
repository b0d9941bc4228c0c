package androidx.lifecycle;

/**
 * MutableLiveData under the short name R8 gave it, with the short member names the app's many
 * callers use; each hands on to the library member it stands for.
 */
public class w<T> extends MutableLiveData<T> {
    public w() {
    }

    public w(T value) {
        super(value);
    }

    /** getValue */
    public T d() {
        return getValue();
    }

    /** hasActiveObservers */
    public boolean e() {
        return hasActiveObservers();
    }

    /** observe */
    public void f(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** onActive: subclasses override h(). */
    public void h() {
    }

    @Override
    protected void onActive() {
        h();
    }

    /** setValue */
    public void k(T value) {
        setValue(value);
    }

    /** postValue */
    public void l(T value) {
        postValue(value);
    }
}
