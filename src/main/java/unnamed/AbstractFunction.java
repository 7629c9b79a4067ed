/*
 * Empty abstract base that marks subclasses as ValueProducer implementations.
 */
package unnamed;

public abstract class AbstractFunction implements ValueProducer {}
