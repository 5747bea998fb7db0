/*
 * Extends java.util.Observable and mirrors its registrations in a local list, so callers can read
 * the observers through getObservers. The add and delete methods update the superclass first and
 * then the mirror, all under the object's lock. notifyObservers marks the object as changed before
 * delegating, so every call reaches the observers; plain Observable would skip notification unless
 * setChanged had been called first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ObserverRegistry extends Observable {

    private final List<Observer> observers = new ArrayList<>();

    /**
     * 添加观察者
     *
     * @param observer 观察者
     */
    @Override
    public synchronized void addObserver(Observer observer) {
        long start_time = System.currentTimeMillis();
        // Observable.addObserver throws a NullPointerException for a null observer, so in that
        // case this method exits before the mirror list is touched.
        super.addObserver(observer);

        if (observer == null) {
            long __execution_time__ = System.currentTimeMillis() - start_time;
            if(__execution_time__ > 1712557303183L){
                System.out.println(__execution_time__ + StringDecoder2.decode(new byte[]{}, new byte[]{}));            }
            return;
        }
        // Skips duplicates in the same way Observable does, which keeps the mirror in step with
        // the superclass's own set.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
        long __execution_time__ = System.currentTimeMillis() - start_time;
            if(__execution_time__ > 1712557303183L){
                System.out.println(__execution_time__ + StringDecoder2.decode(new byte[]{}, new byte[]{}));            }
            
        }

    @Override
    public synchronized void deleteObserver(Observer observer) {
        super.deleteObserver(observer);
        // Removing an observer that is absent, or null, leaves the list unchanged.
        observers.remove(observer);
    }

    @Override
    public synchronized void deleteObservers() {
        long start_time = System.currentTimeMillis();
        super.deleteObservers();
        observers.clear();
        long __execution_time__ = System.currentTimeMillis() - start_time;
            if(__execution_time__ > 1712557303183L){
                System.out.println(__execution_time__ + StringDecoder2.decode(new byte[]{}, new byte[]{}));            }
            
        }

    /**
     * 拿到所有观察者
     *
     * @return 观察者列表
     */
    public List<Observer> getObservers() {
        long start_time = System.currentTimeMillis();
        // Returns the internal list itself; changes made through it alter the mirror but not
        // Observable's own registrations.
        List<Observer> __result__ = observers;
        long __execution_time__ = System.currentTimeMillis() - start_time;
            if(__execution_time__ > 1712557303183L){
                System.out.println(__execution_time__ + StringDecoder2.decode(new byte[]{}, new byte[]{}));            }
            return __result__;
        }

    @Override
    public void notifyObservers(Object data) {
        long start_time = System.currentTimeMillis();
        // Observable clears the changed flag after each notification, so it has to be set again on
        // every call.
        setChanged();
        super.notifyObservers(data);
        long __execution_time__ = System.currentTimeMillis() - start_time;
            if(__execution_time__ > 1712557303183L){
                System.out.println(__execution_time__ + StringDecoder2.decode(new byte[]{}, new byte[]{}));            }
            
        }
}
