import voice


def greet():
    voice.current_node().say('Hello')


def size_chosen():
    return voice.current_node().name == 'Size'


class Order(object):
    def total(self):
        return 0
