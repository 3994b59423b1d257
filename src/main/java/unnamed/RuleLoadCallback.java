/*
 * Runs once a rule file has loaded: it parses the file into one RuleSet, then loads each rule
 * entry's own file. When each of those loads finishes, the shared RuleSet and that file are stored
 * on the entry, and its onReady callback runs if one is set.
 */
package unnamed;

import java.io.File;
import java.util.List;
import java.util.Map;

public final class RuleLoadCallback implements FileLoader.Callback {
    public final List rules;

    @Override

    public final void onFileLoaded(File file) {
        RuleSet ruleSet = null;

        // Parsing is skipped once CrashReporter has a crash recorded for RuleSet; any failure is
        // reported and leaves ruleSet null, so no entry is loaded.
        if (!CrashReporter.isReported(RuleSet.class)) {
            try {
                Map<String, TensorBuffer> ruleMap = RuleSet.readMap(file);
                try {
                    ruleSet = new RuleSet(ruleMap);
                } catch (Exception e) {
                    CrashReporter.reportCrash(e, RuleSet.class);
                }
            } catch (Throwable e) {
                CrashReporter.reportCrash(e, RuleSet.class);
            }
        }

        if (ruleSet != null) {
            for (MtmlEngine.RuleEntry entry : (List<MtmlEngine.RuleEntry>) this.rules) {
                // For example, prefix "a" and modelVer "3" give the file name "a_3_rule".
                String ruleName = entry.prefix + "_" + entry.modelVer + "_rule";
                RuleSet loadedRuleSet = ruleSet;
                MtmlEngine.RuleEntry.load(entry.directory, ruleName, new FileLoader.Callback() {

                    @Override
                    public void onFileLoaded(File ruleFile) {
                        entry.ruleSet = loadedRuleSet;
                        entry.file = ruleFile;
                        if (entry.onReady != null) {
                            entry.onReady.run();
                        }
                    }
                });
            }
        }
    }

    public RuleLoadCallback(List rules) {
        this.rules = rules;
    }
}
