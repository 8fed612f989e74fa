package billing;

import java.util.logging.Logger;

public final class LazyLogger
{
    public final LoggerLock lock;
    public final String className;
    public volatile Logger logger;
    
    public LazyLogger(final Class clazz) {
        this.lock = new LoggerLock();
        this.className = clazz.getName();
    }
    
    public final Logger getLogger() {
        final Logger logger = this.logger;
        if (logger != null) {
            return logger;
        }
        synchronized (this.lock) {
            final Logger logger2 = this.logger;
            if (logger2 != null) {
                return logger2;
            }
            return this.logger = Logger.getLogger(this.className);
        }
    }
}
