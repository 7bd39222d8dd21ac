/*
 * Fetches each command-line URL through WebHelper and prints the returned text.
 */
import com.xb.ray.gewang.WebHelper;

public class Example {
    public static void main(String[] args) {
        for (String url : args) {
            System.out.println(WebHelper.getResult(url));
        }
    }
}
