package unnamed;

public final class GeometryUtil {

	private GeometryUtil() {}

	/**
	 * 计算两点之间的距离
	 * 
	 * @param startX
	 *            起点x坐标
	 * @param startY
	 *            起点y坐标
	 * @param endX
	 *            终点x坐标
	 * @param endY
	 *            终点y坐标
	 * @return 距离
	 */
	public static float distance(float startX, float startY,
	                             float endX, float endY) {
		return (float) Math.sqrt((startX - endX) * (startX - endX)
				+ (startY - endY) * (startY - endY));
	}

	/**
	 * 一组数据求和
	 * 
	 * @param values
	 *            数据
	 * @return 和
	 */
	public static int sum(int[] values) {
		// An empty array returns 0, and an int overflow wraps.
		int sum = 0;
		for (int i : values) {
			sum += i;
		}
		return sum;
	}
	/**
	 * 计算两点之间的距离
	 * 
	 * @param startX
	 *            起点x坐标
	 * @param startY
	 *            起点y坐标
	 * @param endX
	 *            终点x坐标
	 * @param endY
	 *            终点y坐标
	 * @return 距离
	 */
	public static float distance(int startX, int startY, int endX, int endY) {
		// The squares are computed in int, so a coordinate difference above 46340 overflows before
		// the sqrt.
		return (float) Math.sqrt((startX - endX) * (startX - endX)
				+ (startY - endY) * (startY - endY));
	}

	/**
	 * 四舍五入结果
	 * 
	 * @param n
	 *            待取整的数
	 * @return 结果
	 */
	public static int round(float n) {
		// Rounds half away from zero: 2.5 gives 3, -2.5 gives -3, -2.4 gives -2.
		return (int) (n + (n < 0 ? -0.5f : 0.5f));
	}

}
