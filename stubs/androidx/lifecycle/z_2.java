// Stand-in for the minified MutableLiveData: l = setValue, k = postValue, d = getValue, e = observe.
package androidx.lifecycle;

public class z_2<T> extends MutableLiveData<T> {
    public z_2() {
        super();
    }

    public z_2(T value) {
        super(value);
    }

    public void l(T value) {
        setValue(value);
    }

    public void k(T value) {
        postValue(value);
    }

    public T d() {
        return getValue();
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
