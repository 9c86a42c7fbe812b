package unnamed;

/** Gets the device's OAID once the identifier service answered (AdHelper.initSdk). */
public interface OaidCallback {
    void onOaidReady(String oaid);
}
