package unnamed;

import javax.annotation.concurrent.GuardedBy;

public final class DeferredTask2 extends zc0 {
    public final kc0 owner;
    public final va0 result;

    public DeferredTask2(kc0 owner, xc0 parent, va0 result) {
        super(parent);
        this.owner = owner;
        this.result = result;
    }

    @Override
    @GuardedBy("mLock")
    public final void a() {
        this.owner.d.e(this.result);
    }
}
