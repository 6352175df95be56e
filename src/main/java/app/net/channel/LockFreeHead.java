/*
 * Lock-free queue front that tracks its current LockFreeNode in curRef. Each operation first tries
 * the current node. When that node cannot serve the request, the head moves curRef to the node's
 * successor with a compare-and-set and retries. Concurrent callers therefore share one advancing
 * pointer without locks.
 */
package app.net.channel;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class LockFreeHead {
   /**
    * Field updater for curRef, giving atomic compare-and-set on a plain volatile field.
    */
   public static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeHead.class, Object.class, "curRef");
   private volatile Object curRef = new LockFreeNode(8);

   public final boolean addLast(final LockFreeOp lockFreeOp) {
      lockFreeOp.getClass();
      do {
         LockFreeNode lockFreeNode = (LockFreeNode)this.curRef;
         // Code 0 means added and 2 returns false. Code 1 advances to the next node, and any other
         // code retries on the same node.
         int tryAddNext = lockFreeNode.tryAddNext(lockFreeOp);
         if(tryAddNext == 0) {
            return true;
         }

         if(tryAddNext != 1) {
            if(tryAddNext != 2) {
               continue;
            }

            return false;
         }

         AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = UPDATER;
         LockFreeNode lockFreeNode2 = (LockFreeNode)lockFreeNode.getNext();
        // The inner loop ends when this thread's CAS succeeds or another thread has already moved
        // curRef, so exactly one caller advances past a given node.
        do {
        	if(atomicReferenceFieldUpdater.compareAndSet(this, lockFreeNode, lockFreeNode2)) {
        		break;
        	} else if(atomicReferenceFieldUpdater.get(this) != lockFreeNode) {
        		break;
        	}
        } while(true);
      } while(true);
   }

   public final void close() {
      while(true) {
         LockFreeNode lockFreeNode = (LockFreeNode)this.curRef;
         // close finishes only when tryClose succeeds on the current node, advancing past each
         // node where it fails.
         if(lockFreeNode.tryClose()) {
            return;
         }

         AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = UPDATER;
         LockFreeNode lockFreeNode2 = lockFreeNode.getNext();
        do {
        	if(atomicReferenceFieldUpdater.compareAndSet(this, lockFreeNode, lockFreeNode2)) {
        		break;
        	} else if(atomicReferenceFieldUpdater.get(this) != lockFreeNode) {
        		break;
        	}
        } while(true);
      }
   }

   public final boolean isClosed() {
      return ((LockFreeNode)this.curRef).isClosed();
   }

   public final Object removeFirst() {
   	  Object obj;
      while(true) {
         LockFreeNode lockFreeNode = (LockFreeNode)this.curRef;
         obj = lockFreeNode.tryRemoveFirst();
         // Only the FAILURE sentinel triggers an advance; any other value is returned to the
         // caller as is.
         if(obj != LockFreeNode.FAILURE) {
            break;
         }
         else {
         	AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = UPDATER;
         	LockFreeNode lockFreeNode2 = lockFreeNode.getNext();
        	do {
        		if(atomicReferenceFieldUpdater.compareAndSet(this, lockFreeNode, lockFreeNode2)) {
        			break;
        		} else if(atomicReferenceFieldUpdater.get(this) != lockFreeNode) {
        			break;
        		}
        	} while(true);
         }
      }

      return obj;
   }
}
