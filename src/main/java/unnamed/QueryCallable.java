/*
 * Wraps a call to QueryExecutor.executeQuery so it can run wherever a Callable is accepted. It
 * stores the order info, context and parameters at construction, and any exception from the query
 * propagates out of call.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Callable;

final class QueryCallable
  implements Callable
{
  final PayOrderInfo dataSource;
  final Context context;
  final HashMap params;
  
  QueryCallable(PayOrderInfo paramPayOrderInfo, Context paramContext, HashMap paramHashMap)
  {
    this.dataSource = paramPayOrderInfo;
    this.context = paramContext;
    this.params = paramHashMap;
  }
  
  public String loadString()
    throws Exception
  {
    return QueryExecutor.executeQuery(this.dataSource, this.context, this.params);
  }

  @Override
  public Object call()
    throws Exception
  {
    // The Callable is raw, so the query's string comes back typed as Object and callers must cast
    // it.
    return loadString();
  }
}
