/*
 * Walks the chain of next-loader links with a slow and a fast pointer to find a cycle. It returns
 * two loaders where the pointers meet, or null when the chain ends or is shorter than two links.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class LoaderCycleDetector {

   public static AdLoader[] findCycle(AdLoader loader) {
      long start = System.currentTimeMillis();
      if (loader != null && loader.getNextLoader() != null) {
         AdLoader previous = loader;
         AdLoader current = loader.getNextLoader();
         AdLoader fast = current.getNextLoader();

         // Stops when fast runs off the chain or reaches current or the loader just before it;
         // previous always stays the loader whose next is current.
         while (fast != null && fast.getNextLoader() != null && fast.getNextLoader() != current && fast != current) {
            previous = current;
            current = current.getNextLoader();
            fast = fast.getNextLoader().getNextLoader();
         }

         if (fast != null && fast.getNextLoader() != null) {
            // Either fast links straight to current, or fast equals current and previous is used
            // instead; e.g. A linking to B and back to A skips the loop and gives {A, B}.
            AdLoader[] cycle = fast.getNextLoader() == current ? new AdLoader[]{fast, current} : new AdLoader[]{previous, current};
            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955231318L) {
               System.out.println(cost + StringDecoder.decode(new byte[]{},
                       new byte[]{}));
            }

            return cycle;
         } else {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955231318L) {
               System.out.println(cost + StringDecoder.decode(new byte[]{},
                       new byte[]{}));
            }

            return null;
         }
      } else {
         long cost = System.currentTimeMillis() - start;
         if (cost > 1716955231318L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
         }

         return null;
      }
   }
}
