package com.ralbenia.carpenter.workflow;

import org.apache.hadoop.conf.Configured;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.util.Tool;

/**
 * Base of the programs that run as Oozie java actions. Under Oozie the action's configuration
 * reaches the main class only as the file named by the system property oozie.action.conf.xml; it is
 * added to the configuration when that property is set. Exceptions end the action.
 */
public abstract class OozieMainBase extends Configured implements Tool {

    private static final String OOZIE_ACTION_CONF_XML = "oozie.action.conf.xml";
    private static final String OOZIE_ACTION_ID = "oozie.action.id";

    protected abstract void runAction(String[] args) throws Exception;

    @Override
    public int run(String[] args) throws Exception {
        String actionConf = System.getProperty(OOZIE_ACTION_CONF_XML);
        if (actionConf != null) {
            getConf().addResource(new Path(actionConf));
        }
        runAction(args);
        return 0;
    }

    /** The Oozie action id, or the class name outside Oozie. */
    protected String getActionId() {
        return getConf().get(OOZIE_ACTION_ID, getClass().getSimpleName());
    }
}
