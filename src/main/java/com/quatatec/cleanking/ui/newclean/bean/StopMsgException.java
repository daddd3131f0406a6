/*
 * Carries a Tree along with its message; setTree returns the exception itself, so it can be filled
 * and thrown in a single expression.
 */
package com.quatatec.cleanking.ui.newclean.bean;

/** Ends the walk of a tree at the node sought; the message is the node's level. */
public class StopMsgException extends Exception {
    private Tree tree;

    public StopMsgException(String message) {
        super(message);
    }

    public StopMsgException setTree(Tree tree) {
        this.tree = tree;
        return this;
    }

    public Tree getTree() {
        return tree;
    }
}
