/*
 * Implements a chain of handlers. Each handler holds a link to the following one, and handle first
 * asks the subclass's matches and passes the same context and input down the chain only when
 * matches declines. The chain ends at a handler whose next is null, which answers false, so
 * handlers must be linked with setNext before handle can forward anything.
 */
package unnamed;

import android.content.Context;

public abstract class BaseChainHandler implements ChainHandler {
    /**
     * Public and mutable, so it can be assigned directly as well as through setNext; null marks
     * the end of the chain.
     */
    public ChainHandler next;

    @Override
    public ChainHandler getNext() {
        long startTime =System.currentTimeMillis();

	        ChainHandler result = next;
        long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303246L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
        return result;
    }

    @Override
    public void setNext(ChainHandler nextHandler) {
        long startTime =System.currentTimeMillis();

	        next = nextHandler;
        long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303246L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
    }

    @Override
    public boolean handle(Context context, String input) {
        long startTime =System.currentTimeMillis();

	        if (matches(context, input)) {
            long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303246L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
            return true;
        }
        // Forwarding recurses, so a chain of n handlers nests up to n calls and returns the answer
        // of the last handler consulted unchanged. For example, with A then B then null, if A
        // declines and B matches, B returns true and A returns that true.
        if (next != null) {
            boolean result = next.handle(context, input);
            long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303246L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
            return result;
        }
        long elapsed =System.currentTimeMillis() - startTime;
			if(elapsed > 1712557303246L){
				System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
			}
        // Reached only when this handler declined and no handler follows it.
        return false;
    }

    /**
     * 子类实现具体处理，返回 true 时不再转发
     */
    public abstract boolean matches(Context context, String input);
}
