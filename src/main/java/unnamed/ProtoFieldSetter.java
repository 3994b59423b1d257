/*
 * Applies four stored values to a config container builder. The ad format goes into a copy of the
 * container's request, the label and policy go into a copy of its session config, and the extra
 * string is set on the container itself. Each nested message is edited through its own builder and
 * then set back on the container.
 */
package unnamed;

public final class ProtoFieldSetter implements FieldApplier {
    public final AdRequest2.AdFormat adFormat;
    public final String label;
    public final TripleIntMessage policy;
    public final String extra;

    public ProtoFieldSetter(AdRequest2.AdFormat adFormat, String label, TripleIntMessage policy, String extra) {
        this.adFormat = adFormat;
        this.label = label;
        this.policy = policy;
        this.extra = extra;
    }

    @Override
    public final void apply(ConfigContainer.ConfigContainerBuilder fileSetArgManager) {
        AdRequest2.AdFormat adFormat = this.adFormat;
        String label = this.label;
        TripleIntMessage tripleIntMessage = this.policy;
        String extra = this.extra;
        AdRequest2.Builder toBuilder = fileSetArgManager.getRequest().toBuilder();
        // A builder marked as built still shares its instance with the built message, so it copies
        // before writing and clears the flag. The same check repeats before every setter.
        if (toBuilder.isBuilt) {
            toBuilder.copyOnWrite();
            toBuilder.isBuilt = false;
        }
        AdRequest2.setFormat(toBuilder.instance, adFormat);
        // The request is set back before the config is edited. The container's own copy-on-write
        // check runs only before the extra, which is the last write.
        fileSetArgManager.setRequest(toBuilder);
        SessionConfig.SessionConfigBuilder toBuilder2 = fileSetArgManager.instance.getConfig().toBuilder();
        if (toBuilder2.isBuilt) {
            toBuilder2.copyOnWrite();
            toBuilder2.isBuilt = false;
        }
        SessionConfig.setLabel(toBuilder2.instance, label);
        if (toBuilder2.isBuilt) {
            toBuilder2.copyOnWrite();
            toBuilder2.isBuilt = false;
        }
        SessionConfig.setPolicy(toBuilder2.instance, tripleIntMessage);
        fileSetArgManager.setConfig(toBuilder2);
        if (fileSetArgManager.isBuilt) {
            fileSetArgManager.copyOnWrite();
            fileSetArgManager.isBuilt = false;
        }
        ConfigContainer.setExtra(fileSetArgManager.instance, extra);
    }
}
