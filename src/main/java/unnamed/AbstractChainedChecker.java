/*
 * Implements a chain of permission checks: each link tests the permission with its own checkSelf
 * and, only if that fails, passes the question to the next link. A chain therefore answers true as
 * soon as any link grants the permission, and false once the last link has refused. Links are
 * joined with setNext and read back with next().
 */
package unnamed;

import android.content.Context;

public abstract class AbstractChainedChecker implements ChainedChecker {
    /**
     * Null marks the end of the chain; being public, it can also be assigned directly, bypassing
     * setNext.
     */
    public ChainedChecker next;

    @Override
    public boolean hasPermission(Context context, String permission) {
        long startTimeMillis = System.currentTimeMillis();
        // The link's own check runs first, so later links are never consulted once this returns
        // true.
        if (checkSelf(context, permission)) {
            long l = System.currentTimeMillis() - startTimeMillis;
            if (l > 1716955231205L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // Recursion depth equals the chain length, so the chain must be acyclic: links that point
        // back to each other and all refuse would recurse without end.
        if (next != null) {
            boolean b = next.hasPermission(context, permission);
            long l = System.currentTimeMillis() - startTimeMillis;
            if (l > 1716955231205L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return b;
        } else {
            long l = System.currentTimeMillis() - startTimeMillis;
            if (l > 1716955231205L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    @Override
    public ChainedChecker next() {
        long startTimeMillis = System.currentTimeMillis();
        ChainedChecker next1 = next;
        long l = System.currentTimeMillis() - startTimeMillis;
        if (l > 1716955231205L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return next1;
    }

    @Override
    public void setNext(ChainedChecker checker) {
        long startTimeMillis = System.currentTimeMillis();
        next = checker;
        long l = System.currentTimeMillis() - startTimeMillis;
        if (l > 1716955231205L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each subclass decides for itself only; chaining is handled by hasPermission.
     */
    public abstract boolean checkSelf(Context context, String permission);
}
