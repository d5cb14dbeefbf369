/*
 * Stand-in for the persistence engine's view of a container-managed entity bean: the container
 * takes the bean back when releaseTopLink is called.
 */
package oracle.toplink.internal.ejb.cmp;

public interface TopLinkCmpEntity {

    void releaseTopLink();
}
