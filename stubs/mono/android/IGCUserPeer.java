package mono.android;

/** Stands in for the Mono for Android runtime: the reference tracking that every wrapper implements. */
public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
